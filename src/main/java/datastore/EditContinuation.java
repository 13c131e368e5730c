package datastore;

import datastore.SingleProcessDataStore;
import x9.e_2;
import z9.c_2;

/**
 * Suspension state for owner.i.
 */
public final class EditContinuation extends c_2 {
    public Object L$0;
    public Object L$1;
    public int label;
    public final SingleProcessDataStore owner;
    public Object result;

    public EditContinuation(SingleProcessDataStore dataStore, e_2 continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The high bit marks this as a resume of owner.i, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(this);
    }
}
