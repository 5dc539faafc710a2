/*
 * Small stand-in for DBFlow's TypeConvertedProperty (com.raizlabs.android.dbflow 4.2), written for
 * this project: a column whose model type V is stored as T through a TypeConverter, which the
 * generated table fetches lazily through its TypeConverterGetter.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;

public class TypeConvertedProperty<T, V> extends Property<V> {

    public interface TypeConverterGetter {
        TypeConverter getTypeConverter(Class<?> modelClass);
    }

    private final boolean convertToDB;

    private final TypeConverterGetter getter;

    /**
     * @param convertToDB whether values given to the comparison methods are model values (V) to
     *                    convert, rather than values already in database form
     */
    public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB,
            TypeConverterGetter getter) {
        super(table, columnName);
        this.convertToDB = convertToDB;
        this.getter = getter;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object toDatabaseValue(Object value) {
        if (!convertToDB || value == null) {
            return value;
        }
        return getter.getTypeConverter(getTable()).getDBValue(value);
    }
}
