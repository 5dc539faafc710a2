/*
 * Small stand-in for DBFlow's ModelAdapter (com.raizlabs.android.dbflow 4.2), written for this
 * project: one table. The generated *_Table classes supply the SQL text and the binding of a
 * model's fields; this class runs save/insert/update/delete with them (through the ModelSaver of
 * createSingleModelSaver()). Statements are compiled for each call and closed after it.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class ModelAdapter<T> extends InstanceAdapter<T> {

    private ModelSaver<T> modelSaver;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * The back-quoted table name, e.g. "`words`".
     */
    public abstract String getTableName();

    public abstract IProperty[] getAllColumnProperties();

    /**
     * The column property for a name, quoted or not; throws IllegalArgumentException for an
     * unknown name.
     */
    public abstract Property getProperty(String columnName);

    public abstract String getCreationQuery();

    /**
     * INSERT of every column, primary key included.
     */
    public abstract String getCompiledStatementQuery();

    /**
     * INSERT used by insert(); the same as getCompiledStatementQuery() unless a table leaves its
     * AUTOINCREMENT key out.
     */
    public String getInsertStatementQuery() {
        return getCompiledStatementQuery();
    }

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public void bindToContentValues(ContentValues values, T model) {
        bindToInsertValues(values, model);
    }

    /**
     * Binds the columns of getInsertStatementQuery() to parameters start+1, start+2, ...
     */
    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public void bindToInsertStatement(DatabaseStatement statement, T model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Binds every column of getCompiledStatementQuery().
     */
    public void bindToStatement(DatabaseStatement statement, T model) {
        bindToInsertStatement(statement, model, 0);
    }

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    /**
     * Writes a row id back into the model after an insert (0 after a delete). Tables without an
     * AUTOINCREMENT key ignore it.
     */
    public void updateAutoIncrement(T model, Number id) {
    }

    public Number getAutoIncrementingId(T model) {
        throw new UnsupportedOperationException(getTableName() + " has no AUTOINCREMENT column");
    }

    public String getAutoIncrementingColumnName() {
        throw new UnsupportedOperationException(getTableName() + " has no AUTOINCREMENT column");
    }

    /**
     * True when the model already carries an AUTOINCREMENT id (non-null and above 0).
     */
    public boolean hasAutoIncrement(T model) {
        Number id = getAutoIncrementingId(model);
        return id != null && id.longValue() > 0;
    }

    public ModelSaver<T> createSingleModelSaver() {
        return new ModelSaver<>();
    }

    public synchronized ModelSaver<T> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    public DatabaseStatement getInsertStatement(DatabaseWrapper wrapper) {
        return wrapper.compileStatement(getInsertStatementQuery());
    }

    public DatabaseStatement getCompiledStatement(DatabaseWrapper wrapper) {
        return wrapper.compileStatement(getCompiledStatementQuery());
    }

    public DatabaseStatement getUpdateStatement(DatabaseWrapper wrapper) {
        return wrapper.compileStatement(getUpdateStatementQuery());
    }

    public DatabaseStatement getDeleteStatement(DatabaseWrapper wrapper) {
        return wrapper.compileStatement(getDeleteStatementQuery());
    }

    /**
     * Updates the model's row if exists() finds it and the update changes a row, else inserts it.
     */
    public boolean save(T model) {
        return getModelSaver().save(model);
    }

    public boolean save(T model, DatabaseWrapper wrapper) {
        return getModelSaver().save(model, wrapper);
    }

    /**
     * Returns the new row id, or -1.
     */
    public long insert(T model) {
        return getModelSaver().insert(model);
    }

    public long insert(T model, DatabaseWrapper wrapper) {
        return getModelSaver().insert(model, wrapper);
    }

    /**
     * True when a row was changed.
     */
    public boolean update(T model) {
        return getModelSaver().update(model);
    }

    public boolean update(T model, DatabaseWrapper wrapper) {
        return getModelSaver().update(model, wrapper);
    }

    /**
     * True when a row was deleted.
     */
    public boolean delete(T model) {
        return getModelSaver().delete(model);
    }

    public boolean delete(T model, DatabaseWrapper wrapper) {
        return getModelSaver().delete(model, wrapper);
    }
}
