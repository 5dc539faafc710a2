/*
 * Small stand-in for DBFlow's Property (com.raizlabs.android.dbflow 4.2), written for this
 * project: a typed column whose comparison methods build the conditions of a where(...).
 * A value whose class has a type converter registered with FlowManager (java.sql.Date) is
 * converted to its database form first.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OrderBy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class Property<T> implements IProperty {

    private final Class<?> table;

    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    @Override
    public Class<?> getTable() {
        return table;
    }

    @Override
    public String getCursorKey() {
        return QueryBuilder.stripQuotes(columnName);
    }

    /**
     * The quoted column name, e.g. "`id`".
     */
    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public String toString() {
        return getQuery();
    }

    /**
     * The value as it is stored. Overridden by TypeConvertedProperty.
     */
    @SuppressWarnings("unchecked")
    protected Object toDatabaseValue(Object value) {
        if (value == null || value instanceof String || value instanceof Number
                || value instanceof Boolean) {
            return value;
        }
        TypeConverter converter = FlowManager.getTypeConverterForClass(value.getClass());
        return converter != null ? converter.getDBValue(value) : value;
    }

    private Operator<T> op(String operation, Object value) {
        return new Operator<>(getQuery(), operation, toDatabaseValue(value));
    }

    private Operator<T> opList(String operation, Collection<?> values) {
        List<Object> converted = new ArrayList<>();
        for (Object value : values) {
            converted.add(toDatabaseValue(value));
        }
        return new Operator<>(getQuery(), operation, converted);
    }

    /**
     * column = value; eq(null) is "IS NULL".
     */
    public Operator<T> eq(T value) {
        return op("=", value);
    }

    public Operator<T> is(T value) {
        return eq(value);
    }

    /**
     * column != value; notEq(null) is "IS NOT NULL".
     */
    public Operator<T> notEq(T value) {
        return op("!=", value);
    }

    public Operator<T> isNot(T value) {
        return notEq(value);
    }

    /**
     * LIKE pattern, with SQL's % and _ wildcards; ASCII letters match case-insensitively.
     */
    public Operator<T> like(String pattern) {
        return op(" LIKE ", pattern);
    }

    public Operator<T> notLike(String pattern) {
        return op(" NOT LIKE ", pattern);
    }

    public Operator<T> greaterThan(T value) {
        return op(">", value);
    }

    public Operator<T> greaterThanOrEq(T value) {
        return op(">=", value);
    }

    public Operator<T> lessThan(T value) {
        return op("<", value);
    }

    public Operator<T> lessThanOrEq(T value) {
        return op("<=", value);
    }

    @SafeVarargs
    public final Operator<T> in(T firstValue, T... values) {
        List<T> all = new ArrayList<>();
        all.add(firstValue);
        all.addAll(Arrays.asList(values));
        return in(all);
    }

    public Operator<T> in(Collection<T> values) {
        return opList(" IN ", values);
    }

    @SafeVarargs
    public final Operator<T> notIn(T firstValue, T... values) {
        List<T> all = new ArrayList<>();
        all.add(firstValue);
        all.addAll(Arrays.asList(values));
        return notIn(all);
    }

    public Operator<T> notIn(Collection<T> values) {
        return opList(" NOT IN ", values);
    }

    public Operator<T> isNull() {
        return new Operator<>(getQuery(), " IS NULL");
    }

    public Operator<T> isNotNull() {
        return new Operator<>(getQuery(), " IS NOT NULL");
    }

    @Override
    public OrderBy asc() {
        return OrderBy.fromProperty(this).ascending();
    }

    @Override
    public OrderBy desc() {
        return OrderBy.fromProperty(this).descending();
    }
}
