/*
 * Small stand-in for DBFlow's QueryBuilder (com.raizlabs.android.dbflow 4.2), written for this
 * project: a string builder for SQL text plus the back-quote helpers the generated adapters call.
 */
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder implements Query {

    private static final char QUOTE = '`';

    private final StringBuilder query = new StringBuilder();

    public QueryBuilder() {
    }

    public QueryBuilder(Object object) {
        append(object);
    }

    public QueryBuilder append(Object object) {
        query.append(object);
        return this;
    }

    public int length() {
        return query.length();
    }

    @Override
    public String getQuery() {
        return query.toString();
    }

    @Override
    public String toString() {
        return getQuery();
    }

    /**
     * "id" becomes "`id`"; a dotted name is quoted part by part ("t.id" becomes "`t`.`id`").
     */
    public static String quote(String name) {
        return QUOTE + name.replace(".", "`.`") + QUOTE;
    }

    public static boolean isQuoted(String name) {
        return name.length() >= 2 && name.charAt(0) == QUOTE && name.charAt(name.length() - 1) == QUOTE;
    }

    /**
     * Quotes a name unless it already is: "id" and "`id`" both give "`id`". Null stays null.
     */
    public static String quoteIfNeeded(String name) {
        if (name == null || isQuoted(name)) {
            return name;
        }
        return quote(name);
    }

    /**
     * "`id`" gives "id"; a name without quotes is returned as is.
     */
    public static String stripQuotes(String name) {
        if (name == null || !isQuoted(name)) {
            return name;
        }
        return name.substring(1, name.length() - 1);
    }
}
