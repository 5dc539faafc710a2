/*
 * Small stand-in for DBFlow's ModelSaver (com.raizlabs.android.dbflow 4.2), written for this
 * project: runs save/insert/update/delete of one model with its adapter's statements.
 */
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class ModelSaver<T> {

    public static final int INSERT_FAILED = -1;

    private ModelAdapter<T> modelAdapter;

    public void setModelAdapter(ModelAdapter<T> modelAdapter) {
        this.modelAdapter = modelAdapter;
    }

    public ModelAdapter<T> getModelAdapter() {
        return modelAdapter;
    }

    protected DatabaseWrapper getWritableDatabase() {
        return modelAdapter.getDatabaseDefinition().getWritableDatabase();
    }

    public boolean save(T model) {
        return save(model, getWritableDatabase());
    }

    /**
     * Updates when exists() finds the row; inserts when it does not, or when the update changed
     * no row.
     */
    public boolean save(T model, DatabaseWrapper wrapper) {
        boolean saved = modelAdapter.exists(model, wrapper);
        if (saved) {
            saved = update(model, wrapper);
        }
        if (!saved) {
            saved = insert(model, wrapper) > INSERT_FAILED;
        }
        return saved;
    }

    public long insert(T model) {
        return insert(model, getWritableDatabase());
    }

    /**
     * Runs getInsertStatementQuery() and hands the new row id to updateAutoIncrement.
     */
    public long insert(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = modelAdapter.getInsertStatement(wrapper);
        try {
            modelAdapter.bindToInsertStatement(statement, model);
            long id = statement.executeInsert();
            if (id > INSERT_FAILED) {
                modelAdapter.updateAutoIncrement(model, id);
            }
            return id;
        } finally {
            statement.close();
        }
    }

    public boolean update(T model) {
        return update(model, getWritableDatabase());
    }

    public boolean update(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = modelAdapter.getUpdateStatement(wrapper);
        try {
            modelAdapter.bindToUpdateStatement(statement, model);
            return statement.executeUpdateDelete() != 0;
        } finally {
            statement.close();
        }
    }

    public boolean delete(T model) {
        return delete(model, getWritableDatabase());
    }

    /**
     * Deletes the row and resets an AUTOINCREMENT id in the model to 0, so a later save inserts
     * a new row.
     */
    public boolean delete(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = modelAdapter.getDeleteStatement(wrapper);
        try {
            modelAdapter.bindToDeleteStatement(statement, model);
            boolean deleted = statement.executeUpdateDelete() != 0;
            modelAdapter.updateAutoIncrement(model, 0);
            return deleted;
        } finally {
            statement.close();
        }
    }
}
