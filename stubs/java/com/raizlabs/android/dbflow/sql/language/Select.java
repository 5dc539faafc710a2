/*
 * Small stand-in for DBFlow's Select (com.raizlabs.android.dbflow 4.2), written for this project:
 * "SELECT *", "SELECT `a`,`b`" or, from SQLite.selectCountOf, "SELECT COUNT(*)".
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select implements Query {

    private final IProperty[] properties;

    private final boolean count;

    public Select(IProperty... properties) {
        this(false, properties);
    }

    Select(boolean count, IProperty... properties) {
        // DBFlow's selectCountOf has no such check and writes every given column inside
        // COUNT(...).
        if (count && properties.length > 1) {
            throw new IllegalArgumentException("COUNT takes at most one column");
        }
        this.count = count;
        this.properties = properties;
    }

    public boolean isCount() {
        return count;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    @Override
    public String getQuery() {
        StringBuilder query = new StringBuilder("SELECT ");
        if (count) {
            query.append("COUNT(").append(properties.length == 0 ? "*" : properties[0].getQuery()).append(')');
        } else if (properties.length == 0) {
            query.append('*');
        } else {
            for (int i = 0; i < properties.length; i++) {
                if (i > 0) {
                    query.append(',');
                }
                query.append(properties[i].getQuery());
            }
        }
        return query.toString();
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
