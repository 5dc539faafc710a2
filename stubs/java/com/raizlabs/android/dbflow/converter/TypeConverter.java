/*
 * Small stand-in for DBFlow's TypeConverter (com.raizlabs.android.dbflow 4.2), written for this
 * project: turns a model field type into a value SQLite can store, and back.
 */
package com.raizlabs.android.dbflow.converter;

/**
 * @param <DataClass>  the type stored in the database (Long, String, ...)
 * @param <ModelClass> the type of the model field
 */
public abstract class TypeConverter<DataClass, ModelClass> {

    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}
