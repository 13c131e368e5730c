/*
 * Message for one update request. It carries the transform, a CompletableDeferred, the DataState
 * it was built with and the caller's coroutine context. Only the context is checked for null.
 */
package datastore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableDeferred;

public final class UpdateMessage extends StoreMessage {

    public final Function2 action;

    public final CompletableDeferred state;

    public final DataState store;

    public final CoroutineContext callerContext;

    public UpdateMessage(Function2 binaryCallback, CompletableDeferred lockState, DataState dataState, CoroutineContext coroutineContext) {
        super();
        Intrinsics.checkNotNullParameter(coroutineContext, "callerContext");
        this.action = binaryCallback;
        this.state = lockState;
        this.store = dataState;
        this.callerContext = coroutineContext;
    }
}
