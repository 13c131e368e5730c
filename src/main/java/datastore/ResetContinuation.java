package datastore;

import datastore.SingleProcessDataStore;
import x9.e_2;
import z9.c_2;

/**
 * Suspension state for owner.j.
 */
public final class ResetContinuation extends c_2 {
    public SingleProcessDataStore L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public final SingleProcessDataStore owner;
    public Object result;

    public ResetContinuation(SingleProcessDataStore dataStore, e_2 continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The flagged label signals a resume, so j picks up its saved fields despite the null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.j(this, null, null);
    }
}
