package datastore;

import datastore.SingleProcessDataStore;
import x9.e_2;
import z9.c_2;

public final class WriteStateContinuation extends c_2 {
    public SingleProcessDataStore L$0;
    public int label;
    public final SingleProcessDataStore owner;
    public Object result;

    public WriteStateContinuation(SingleProcessDataStore dataStore, e_2 continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The high bit marks a resume, so owner.g reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(this);
    }
}
