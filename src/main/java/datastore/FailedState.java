/*
 * State that carries the throwable which ended the store; a null cause is rejected at
 * construction.
 */
package datastore;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState extends DataState {

    public final Throwable cause;

    public FailedState(Throwable finalException) {
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.cause = finalException;
    }
}
