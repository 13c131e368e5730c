package datastore;

import kotlin.jvm.functions.Function2;

public interface DataStoreScope {
    /**
     * Suspending update, with its result delivered through the given continuation.
     */
    Object update(Function2 transform, x9.e_2 continuation);

    qa.g_2 getState();
}
