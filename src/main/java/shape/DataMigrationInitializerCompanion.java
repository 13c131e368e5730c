package shape;

/**
 * datastore-core's DataMigrationInitializer.Companion.
 */
public final class DataMigrationInitializerCompanion {
}
