/*
 * A single step that takes a value and the continuation to resume.
 */
package datastore;

import kotlin.coroutines.Continuation;

/* A datastore-core step, with only the member that StoreContinuation resumes. */
public abstract class x_2 {
    public abstract Object a(Object value, Continuation continuation);
}
