/*
 * Resume frame for StateFlow.collect. invokeSuspend stores the resume value in result and sets
 * label's sign bit, keeping its low bits. It then re-enters owner.collect with a null collector
 * and this frame, whose stateFlow field survives the suspension.
 */
package app.flow2;

import app.flow2.StateFlow;

import flowinternal.StateFlowRef;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectSuspendLambda extends ContinuationImpl {
    public StateFlowRef stateFlow;
    public Object result;
    public int label;
    public final StateFlow owner;

    public CollectSuspendLambda(StateFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object value) {
        result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
