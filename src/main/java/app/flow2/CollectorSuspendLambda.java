/*
 * Resume frame for SharedFlowImpl.emit, holding a FlowCollector across suspension. invokeSuspend
 * records the resume value, ORs Integer.MIN_VALUE into label without touching its low bits, and
 * calls flow.emit again with a null value and this frame.
 */
package app.flow2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorSuspendLambda extends ContinuationImpl {
    public FlowCollector collector;
    public Object result;
    public int label;
    public final SharedFlowImpl flow;

    public CollectorSuspendLambda(SharedFlowImpl flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object value) {
        result = value;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
