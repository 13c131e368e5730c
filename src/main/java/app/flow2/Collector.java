/*
 * Suspending contract: collect pushes values into the given Emitter.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

public interface Collector {
    Object collect(Emitter collector, Continuation continuation);
}
