/*
 * Contract for a store that takes a suspending two-argument transform and exposes a state value.
 */
package datastore;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface DataStoreScope {
    Object update(Function2 transform, Continuation continuation);

    qa.g_2 getState();
}
