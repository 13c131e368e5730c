package datastore;

import datastore.x_2;
import x9.e_2;
import z9.c_2;

public final class StoreContinuation extends c_2 {
    public int label;
    public final x_2 owner;
    public Object result;

    public StoreContinuation(x_2 owner, e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // 0x80000000 is the top bit; it marks a resume so owner.a reuses this frame.
        this.label |= 0x80000000;
        return this.owner.a(null, this);
    }
}
