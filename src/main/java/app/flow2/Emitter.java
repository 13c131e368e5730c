/*
 * Suspending sink taking one value per emit call.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

public interface Emitter {
    Object emit(Object value, Continuation continuation);
}
