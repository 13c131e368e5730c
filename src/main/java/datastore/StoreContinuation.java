/*
 * Continuation frame for x_2's a. Each resume saves the value, ORs 0x80000000 into label and calls
 * a with a null first argument and this frame.
 */
package datastore;

import datastore.x_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public int label;
    public final x_2 owner;
    public Object result;

    public StoreContinuation(x_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.owner.a(null, this);
    }
}
