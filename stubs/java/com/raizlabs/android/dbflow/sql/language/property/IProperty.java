/*
 * Small stand-in for DBFlow's IProperty (com.raizlabs.android.dbflow 4.2), written for this
 * project: a column of a table, as used in a select list or ORDER BY.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.language.OrderBy;

public interface IProperty extends Query {

    /**
     * The model class of the table the column belongs to.
     */
    Class<?> getTable();

    /**
     * The unquoted column name, as a cursor names it.
     */
    String getCursorKey();

    OrderBy asc();

    OrderBy desc();
}
