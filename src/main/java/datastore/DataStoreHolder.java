package datastore;

import shape.ShapeFlow;

public abstract class DataStoreHolder {
    /**
     * One instance, created when the class loads, shared by every user of this holder.
     */
    public static final ShapeFlow mutex = new ShapeFlow();
}
