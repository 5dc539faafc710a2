/*
 * Small stand-in for DBFlow's FlowManager (com.raizlabs.android.dbflow 4.2), written for this
 * project: the static entry point. init loads
 * com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder (when it is on the class path) and
 * any holder classes named in the FlowConfig; the lookups below throw IllegalStateException
 * until init has run.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FlowManager {

    private static final String DEFAULT_DATABASE_HOLDER_CLASSNAME =
            "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static volatile FlowConfig config;

    private static volatile DatabaseHolder globalDatabaseHolder;

    private FlowManager() {
    }

    public static void init(Context context) {
        init(new FlowConfig.Builder(context).build());
    }

    /**
     * Loads the holders and keeps the config. Databases open lazily, on first use. Calling it
     * again closes the databases of the previous init and starts over.
     */
    public static synchronized void init(FlowConfig flowConfig) {
        close();
        Set<Class<? extends DatabaseHolder>> holderClasses = new LinkedHashSet<>();
        Class<? extends DatabaseHolder> defaultHolder = findDefaultHolder();
        if (defaultHolder != null) {
            holderClasses.add(defaultHolder);
        }
        holderClasses.addAll(flowConfig.getDatabaseHolders());
        DatabaseHolder merged = new DatabaseHolder();
        for (Class<? extends DatabaseHolder> holderClass : holderClasses) {
            merged.add(newHolder(holderClass));
        }
        config = flowConfig;
        globalDatabaseHolder = merged;
    }

    /**
     * Adds one more holder to an initialised FlowManager.
     */
    public static synchronized void initModule(Class<? extends DatabaseHolder> databaseHolderClass) {
        holder().add(newHolder(databaseHolderClass));
    }

    /**
     * Closes every database and forgets the config; init must run again before further use.
     */
    public static synchronized void destroy() {
        close();
        globalDatabaseHolder = null;
        config = null;
    }

    public static FlowConfig getConfig() {
        FlowConfig flowConfig = config;
        if (flowConfig == null) {
            throw notInitialized();
        }
        return flowConfig;
    }

    public static Context getContext() {
        return getConfig().getContext();
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> modelAdapter = getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
        if (modelAdapter == null) {
            // Here and in both getDatabase lookups and getDatabaseForTable, this stub throws
            // IllegalArgumentException. The library throws InvalidDBConfiguration. Not having run
            // init gives IllegalStateException in both.
            throw new IllegalArgumentException("No table adapter registered for " + modelClass.getName());
        }
        return modelAdapter;
    }

    public static <T> InstanceAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        // Only table adapters are found. The library's getInstanceAdapter also falls back to model
        // view and query model adapters before failing.
        return getModelAdapter(modelClass);
    }

    /**
     * The definition whose getAssociatedDatabaseClassFile() is databaseClass.
     */
    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition databaseDefinition = holder().getDatabase(databaseClass);
        if (databaseDefinition == null) {
            throw new IllegalArgumentException("No database registered for " + databaseClass.getName());
        }
        return databaseDefinition;
    }

    public static DatabaseDefinition getDatabase(String databaseName) {
        DatabaseDefinition databaseDefinition = holder().getDatabase(databaseName);
        if (databaseDefinition == null) {
            throw new IllegalArgumentException("No database registered with name " + databaseName);
        }
        return databaseDefinition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition databaseDefinition = holder().getDatabaseForTable(table);
        if (databaseDefinition == null) {
            throw new IllegalArgumentException("No database holds a table for " + table.getName());
        }
        return databaseDefinition;
    }

    public static DatabaseWrapper getWritableDatabase(Class<?> databaseClass) {
        return getDatabase(databaseClass).getWritableDatabase();
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    /**
     * The back-quoted table name of a model class, e.g. "`words`".
     */
    public static String getTableName(Class<?> table) {
        // Only tables have a name here. The library also gives a model view's name.
        return getModelAdapter(table).getTableName();
    }

    /**
     * The converter registered for a field type, or null.
     */
    public static TypeConverter getTypeConverterForClass(Class<?> objectClass) {
        return holder().getTypeConverterForClass(objectClass);
    }

    private static DatabaseHolder holder() {
        DatabaseHolder holder = globalDatabaseHolder;
        if (holder == null) {
            throw notInitialized();
        }
        return holder;
    }

    private static IllegalStateException notInitialized() {
        return new IllegalStateException("FlowManager is not initialized: call FlowManager.init"
                + " (usually in Application.onCreate) first");
    }

    private static void close() {
        DatabaseHolder holder = globalDatabaseHolder;
        if (holder != null) {
            for (DatabaseDefinition databaseDefinition : holder.getDatabaseDefinitions()) {
                databaseDefinition.close();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends DatabaseHolder> findDefaultHolder() {
        try {
            return (Class<? extends DatabaseHolder>) Class.forName(DEFAULT_DATABASE_HOLDER_CLASSNAME);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static DatabaseHolder newHolder(Class<? extends DatabaseHolder> holderClass) {
        try {
            return holderClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create database holder " + holderClass.getName(), e);
        }
    }
}
