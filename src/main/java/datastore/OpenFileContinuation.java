/*
 * Continuation frame passed back to the store's h, with slots for a store and a FileInputStream.
 * Each resume records the value in result and sets the sign bit of label before calling h again
 * with this frame.
 */
package datastore;

import java.io.FileInputStream;

import datastore.SingleProcessDataStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenFileContinuation extends ContinuationImpl {
    public SingleProcessDataStore L$0;
    public FileInputStream L$1;
    public int label;
    public final SingleProcessDataStore owner;
    public Object result;

    public OpenFileContinuation(SingleProcessDataStore dataStore, Continuation continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(this);
    }
}
