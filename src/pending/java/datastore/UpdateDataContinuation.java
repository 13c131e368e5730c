package datastore;

import datastore.m0_2;
import x9.e_2;
import z9.c_2;

/**
 * Holds what m0_2.c needs to resume after a suspension.
 */
public final class UpdateDataContinuation extends c_2 {
    public Object L$0;
    public m0_2 L$1;
    public na.n_2 L$2;
    public int label;
    public final m0_2 owner;
    public Object result;

    public UpdateDataContinuation(m0_2 dataStore, e_2 continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The top bit tells m0_2.c that this frame is being resumed and should be reused, not made
        // anew.
        this.label |= Integer.MIN_VALUE;
        return m0_2.c(this.owner, null, this);
    }
}
