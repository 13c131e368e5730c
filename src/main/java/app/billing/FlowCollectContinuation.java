package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for source.emit. Each resume stores the incoming result and calls source.emit again with
 * this continuation.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector source;
    public int state;
    public Object result;

    public FlowCollectContinuation(kotlinx.coroutines.flow.FlowCollector source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspending method.
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
