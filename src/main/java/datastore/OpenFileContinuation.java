package datastore;

import java.io.FileInputStream;

import datastore.SingleProcessDataStore;
import x9.e_2;
import z9.c_2;

/**
 * Keeps the open input stream across suspension so owner.h can resume with it.
 */
public final class OpenFileContinuation extends c_2 {
    public SingleProcessDataStore L$0;
    public FileInputStream L$1;
    public int label;
    public final SingleProcessDataStore owner;
    public Object result;

    public OpenFileContinuation(SingleProcessDataStore dataStore, e_2 continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(this);
    }
}
