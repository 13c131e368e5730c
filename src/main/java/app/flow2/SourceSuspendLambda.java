/*
 * Resume frame for FlowSource.collect, keeping the source and collector across suspension.
 * invokeSuspend records the resume value, ORs Integer.MIN_VALUE into label keeping its low bits,
 * and re-enters source.collect with a null collector.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceSuspendLambda extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowSource flowSource;
    public Emitter collector;
    public final FlowSource source;

    public SourceSuspendLambda(FlowSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object value) {
        result = value;
        this.label |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
