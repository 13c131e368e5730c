/*
 * Continuation frame for ReadStep.execute that holds slots for saved references, including an
 * ObjectRef and a store. Each resume records the value, ORs the sign bit into label and calls
 * execute again with a null first argument and this frame.
 */
package datastore;

import datastore.SingleProcessDataStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class MigrationContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Ref.ObjectRef L$3;
    public SingleProcessDataStore L$4;
    public int label;
    public final ReadStep owner;
    public Object result;

    public MigrationContinuation(ReadStep readStep, Continuation continuation) {
        super(continuation);
        this.owner = readStep;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
