package datastore;

import datastore.m0_2;
import x9.e_2;
import z9.c_2;

public final class ReadStateContinuation extends c_2 {
    public m0_2 L$0;
    public int label;
    public final m0_2 owner;
    public Object result;

    public ReadStateContinuation(m0_2 dataStore, e_2 continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The high bit marks a resume, so owner.f reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(this);
    }
}
