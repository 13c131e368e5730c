/*
 * Continuation frame for the store's g with a single store slot. On resume it records the value,
 * ORs the sign bit into label and calls g with this frame.
 */
package datastore;

import datastore.SingleProcessDataStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteStateContinuation extends ContinuationImpl {
    public SingleProcessDataStore L$0;
    public int label;
    public final SingleProcessDataStore owner;
    public Object result;

    public WriteStateContinuation(SingleProcessDataStore dataStore, Continuation continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(this);
    }
}
