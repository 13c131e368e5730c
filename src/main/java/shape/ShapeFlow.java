package shape;

/**
 * datastore-core's DataMigrationInitializer.Companion under the name the decompiled code uses.
 */
public final class ShapeFlow {
}
