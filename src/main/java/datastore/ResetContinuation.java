/*
 * Continuation frame for the store's j with a store slot and two object slots. On resume it
 * records the value, sets the sign bit of label and calls j with this frame and two null
 * arguments.
 */
package datastore;

import datastore.SingleProcessDataStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public SingleProcessDataStore L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public final SingleProcessDataStore owner;
    public Object result;

    public ResetContinuation(SingleProcessDataStore dataStore, Continuation continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.j(this, null, null);
    }
}
