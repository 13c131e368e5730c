package datastore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class UpdateMessage extends StoreMessage {

    public final Function2 action;

    public final na.n_2 state;

    public final DataState store;

    public final x9.j_2 callerContext;

    /**
     * Only callerContext is checked for null; the other arguments are stored as given.
     */
    public UpdateMessage(Function2 binaryCallback, na.o_2 lockState, DataState dataState, x9.j_2 coroutineContext) {
        super();
        Intrinsics.checkNotNullParameter(coroutineContext, "callerContext");
        this.action = binaryCallback;
        this.state = lockState;
        this.store = dataState;
        this.callerContext = coroutineContext;
    }
}
