/*
 * Continuation frame for the store's e. Its slots hold a store, a Serializable, a ReadStep and an
 * Iterator.
 */
package datastore;

import java.io.Serializable;
import java.util.Iterator;

import datastore.SingleProcessDataStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadDataContinuation extends ContinuationImpl {
    public SingleProcessDataStore L$0;
    public Object L$1;
    public Serializable L$2;
    public Object L$3;
    public ReadStep L$4;
    public Iterator L$5;
    public int label;
    public final SingleProcessDataStore owner;
    public Object result;

    public ReadDataContinuation(SingleProcessDataStore dataStore, Continuation continuation) {
        super(continuation);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign-bit OR and the stored result come before the call, so e receives this frame
        // already updated.
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(this);
    }
}
