/*
 * Small stand-in for DBFlow's SqlDateConverter (com.raizlabs.android.dbflow 4.2), written for this
 * project: stores a java.sql.Date as its epoch milliseconds.
 */
package com.raizlabs.android.dbflow.converter;

import java.sql.Date;

public class SqlDateConverter extends TypeConverter<Long, Date> {

    @Override
    public Long getDBValue(Date model) {
        return model == null ? null : model.getTime();
    }

    @Override
    public Date getModelValue(Long data) {
        return data == null ? null : new Date(data);
    }
}
