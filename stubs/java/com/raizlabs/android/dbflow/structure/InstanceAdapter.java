/*
 * Small stand-in for DBFlow's InstanceAdapter (com.raizlabs.android.dbflow 4.2), written for this
 * project: a RetrievalAdapter that can also create empty models.
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public abstract class InstanceAdapter<T> extends RetrievalAdapter<T> {

    public InstanceAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public abstract T newInstance();
}
