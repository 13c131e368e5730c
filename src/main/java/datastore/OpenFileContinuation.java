package datastore;

import java.io.FileInputStream;

import datastore.m0_2;
import x9.e_2;
import z9.c_2;

/**
 * Keeps the open input stream across suspension so owner.h can resume with it.
 */
public final class OpenFileContinuation extends c_2 {
    public m0_2 L$0;
    public FileInputStream L$1;
    public int label;
    public final m0_2 owner;
    public Object result;

    public OpenFileContinuation(m0_2 dataStore, e_2 continuation) {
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
