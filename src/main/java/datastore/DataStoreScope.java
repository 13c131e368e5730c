package datastore;

public interface DataStoreScope {
    /**
     * Suspending update, with its result delivered through the given continuation.
     */
    Object update(ea.p_2 transform, x9.e_2 continuation);

    qa.g_2 getState();
}
