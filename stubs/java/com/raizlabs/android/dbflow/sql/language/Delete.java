/*
 * Small stand-in for DBFlow's Delete (com.raizlabs.android.dbflow 4.2), written for this project:
 * the start of "DELETE FROM table [WHERE ...]".
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;

public class Delete implements Query {

    /**
     * Without a where(...), execute() deletes every row of the table.
     */
    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    @Override
    public String getQuery() {
        return "DELETE";
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
