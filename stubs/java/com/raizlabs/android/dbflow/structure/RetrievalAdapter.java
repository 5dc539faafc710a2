/*
 * Small stand-in for DBFlow's RetrievalAdapter (com.raizlabs.android.dbflow 4.2), written for this
 * project: reading a model from a cursor and finding its row by primary key.
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public abstract class RetrievalAdapter<T> {

    private final DatabaseDefinition databaseDefinition;

    public RetrievalAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    /**
     * The database this table belongs to.
     */
    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    /**
     * The WHERE condition that matches this model's row by primary key.
     */
    public abstract OperatorGroup getPrimaryConditionClause(T model);

    /**
     * Fills the model from the cursor's current row.
     */
    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public boolean exists(T model) {
        return exists(model, databaseDefinition.getWritableDatabase());
    }

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public void load(T model) {
        load(model, databaseDefinition.getWritableDatabase());
    }

    /**
     * Reloads the model's fields from its row (found by primary key); leaves it unchanged when
     * there is no such row.
     */
    public void load(T model, DatabaseWrapper wrapper) {
        String query = SQLite.select().from(getModelClass())
                .where(getPrimaryConditionClause(model)).limit(1).getQuery();
        FlowCursor cursor = wrapper.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                loadFromCursor(cursor, model);
            }
        } finally {
            cursor.close();
        }
    }
}
