/*
 * Resume frame for TransformFunction.transform. invokeSuspend keeps the resume value, sets label's
 * sign bit leaving its low bits intact, and re-enters owner.transform with a null argument and
 * this frame.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformSuspendLambda extends ContinuationImpl {
    public TransformFunction transform;
    public Object result;
    public int label;
    public final TransformFunction owner;

    public TransformSuspendLambda(TransformFunction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object value) {
        result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.transform(null, this);
    }
}
