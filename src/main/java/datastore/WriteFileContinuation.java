/*
 * Continuation frame for the store's k, with slots for a store, a File and two FileOutputStreams.
 * Each resume stores the value, sets label's sign bit and calls k with a null first argument and
 * this frame.
 */
package datastore;

import java.io.File;
import java.io.FileOutputStream;

import datastore.SingleProcessDataStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteFileContinuation extends ContinuationImpl {
    public SingleProcessDataStore L$0;
    public File L$1;
    public FileOutputStream L$2;
    public FileOutputStream L$3;
    public int label;
    public final SingleProcessDataStore owner;
    public Object result;

    public WriteFileContinuation(SingleProcessDataStore dataStore, Continuation continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
