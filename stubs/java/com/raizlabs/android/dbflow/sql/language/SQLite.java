/*
 * Small stand-in for DBFlow's SQLite (com.raizlabs.android.dbflow 4.2), written for this project:
 * where the statement builders start.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    /**
     * SELECT of the given columns, or of * when none are given.
     */
    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    /**
     * SELECT COUNT(*), or COUNT(column) when one column is given.
     */
    public static Select selectCountOf(IProperty... properties) {
        return new Select(true, properties);
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }

    public static Delete delete() {
        return new Delete();
    }

    /**
     * DELETE FROM the table; add where(...) before execute() to keep the other rows.
     */
    public static <T> From<T> delete(Class<T> table) {
        return new Delete().from(table);
    }
}
