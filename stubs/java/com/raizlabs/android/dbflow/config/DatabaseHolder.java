/*
 * Small stand-in for DBFlow's DatabaseHolder (com.raizlabs.android.dbflow 4.2), written for this
 * project: the registry of database definitions, which database holds which table, and the type
 * converters. A subclass fills it in its constructor (see GeneratedDatabaseHolder): type converters
 * first, since table adapters read them while being built, then the definitions.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseHolder {

    protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();

    protected final Map<Class<?>, DatabaseDefinition> databaseDefinitionMap = new LinkedHashMap<>();

    protected final Map<String, DatabaseDefinition> databaseNameMap = new HashMap<>();

    protected final Map<Class<?>, DatabaseDefinition> databaseForTableMap = new HashMap<>();

    public TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseForTableMap.get(table);
    }

    public DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return databaseDefinitionMap.get(databaseClass);
    }

    public DatabaseDefinition getDatabase(String databaseName) {
        return databaseNameMap.get(databaseName);
    }

    public List<DatabaseDefinition> getDatabaseDefinitions() {
        return new ArrayList<>(databaseDefinitionMap.values());
    }

    /**
     * Called by DatabaseDefinition.addModelAdapter; also registers the definition itself.
     */
    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseForTableMap.put(table, databaseDefinition);
        addDatabaseDefinition(databaseDefinition);
    }

    protected void addDatabaseDefinition(DatabaseDefinition databaseDefinition) {
        databaseDefinitionMap.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
        databaseNameMap.put(databaseDefinition.getDatabaseName(), databaseDefinition);
    }

    /**
     * Copies another holder's content into this one (FlowManager merges all holders this way).
     */
    void add(DatabaseHolder holder) {
        typeConverters.putAll(holder.typeConverters);
        databaseDefinitionMap.putAll(holder.databaseDefinitionMap);
        databaseNameMap.putAll(holder.databaseNameMap);
        databaseForTableMap.putAll(holder.databaseForTableMap);
    }
}
