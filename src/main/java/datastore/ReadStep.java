/*
 * Continuations resume the update through execute, which may return a suspension marker instead of
 * a result.
 */
package datastore;

import kotlin.coroutines.Continuation;

/* datastore-core's readAndInit update step, with only the member that MigrationContinuation resumes. */
public abstract class ReadStep {
    public abstract Object execute(Object transform, Continuation continuation);
}
