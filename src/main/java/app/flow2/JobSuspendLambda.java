/*
 * Resume frame for MutableStateFlowImpl.collect. Its fields keep the flow, collector,
 * StateFlowImpl state, job and current value across suspension points. invokeSuspend saves the
 * resume value, sets label's sign bit, and re-enters owner.collect with a null collector.
 */
package app.flow2;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobSuspendLambda extends ContinuationImpl {
    public int label;
    public MutableStateFlowImpl flow;
    public Emitter collector;
    public StateFlowImpl state;
    public Job job;
    public Object value;
    public Object result;
    public final MutableStateFlowImpl owner;

    public JobSuspendLambda(MutableStateFlowImpl stateFlow, Continuation continuation) {
        super(continuation);
        this.owner = stateFlow;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object value) {
        result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
