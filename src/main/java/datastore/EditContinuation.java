/*
 * Continuation frame owned by a SingleProcessDataStore. Each resume stores the incoming value in
 * result, sets the top bit of label and calls the store's i again with this same frame.
 */
package datastore;

import datastore.SingleProcessDataStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public final SingleProcessDataStore owner;
    public Object result;

    public EditContinuation(SingleProcessDataStore dataStore, Continuation continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Integer.MIN_VALUE has only the sign bit set, so the OR leaves every lower bit of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(this);
    }
}
