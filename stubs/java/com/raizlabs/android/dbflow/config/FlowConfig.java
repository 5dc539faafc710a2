/*
 * Small stand-in for DBFlow's FlowConfig (com.raizlabs.android.dbflow 4.2), written for this
 * project: the context and the extra DatabaseHolder classes given to FlowManager.init.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FlowConfig {

    private final Context context;

    private final Set<Class<? extends DatabaseHolder>> databaseHolders;

    FlowConfig(Builder builder) {
        context = builder.context;
        databaseHolders = Collections.unmodifiableSet(new LinkedHashSet<>(builder.databaseHolders));
    }

    public Context getContext() {
        return context;
    }

    /**
     * Holders loaded besides GeneratedDatabaseHolder, in the order added.
     */
    public Set<Class<? extends DatabaseHolder>> getDatabaseHolders() {
        return databaseHolders;
    }

    public static final class Builder {

        private final Context context;

        private final Set<Class<? extends DatabaseHolder>> databaseHolders = new LinkedHashSet<>();

        public Builder(Context context) {
            Context application = context.getApplicationContext();
            this.context = application != null ? application : context;
        }

        /**
         * Adds a holder class (public, no-argument constructor) to load at init.
         */
        public Builder addDatabaseHolder(Class<? extends DatabaseHolder> databaseHolderClass) {
            databaseHolders.add(databaseHolderClass);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
