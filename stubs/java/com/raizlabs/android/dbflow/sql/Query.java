/*
 * Small stand-in for DBFlow's Query (com.raizlabs.android.dbflow 4.2), written for this project:
 * anything that renders itself as SQL text.
 */
package com.raizlabs.android.dbflow.sql;

public interface Query {

    /**
     * The SQL text of this piece, values already written in as literals.
     */
    String getQuery();
}
