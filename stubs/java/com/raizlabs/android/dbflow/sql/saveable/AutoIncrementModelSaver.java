/*
 * Small stand-in for DBFlow's AutoIncrementModelSaver (com.raizlabs.android.dbflow 4.2), written
 * for this project: the saver of tables with an AUTOINCREMENT key.
 */
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<T> extends ModelSaver<T> {

    /**
     * A model that already has an id (> 0) is inserted with it (getCompiledStatementQuery +
     * bindToStatement); one without lets SQLite pick it (getInsertStatementQuery +
     * bindToInsertStatement). Either way the row id is written back through updateAutoIncrement.
     */
    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        ModelAdapter<T> modelAdapter = getModelAdapter();
        boolean hasAutoIncrement = modelAdapter.hasAutoIncrement(model);
        DatabaseStatement statement = hasAutoIncrement
                ? modelAdapter.getCompiledStatement(wrapper)
                : modelAdapter.getInsertStatement(wrapper);
        try {
            if (hasAutoIncrement) {
                modelAdapter.bindToStatement(statement, model);
            } else {
                modelAdapter.bindToInsertStatement(statement, model);
            }
            long id = statement.executeInsert();
            if (id > INSERT_FAILED) {
                modelAdapter.updateAutoIncrement(model, id);
            }
            return id;
        } finally {
            statement.close();
        }
    }
}
