/*
 * Exposes one shared DataMigrationInitializerCompanion, created once when the class loads.
 */
package datastore;

import shape.DataMigrationInitializerCompanion;

public abstract class DataStoreHolder {
    public static final DataMigrationInitializerCompanion companion = new DataMigrationInitializerCompanion();
}
