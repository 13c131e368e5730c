package app.billing;

/**
 * Continuation for source.emit. Each resume stores the incoming result and calls source.emit again with
 * this continuation.
 */
public final class FlowCollectContinuation extends z9.c_2 {
    public final kotlinx.coroutines.flow.FlowCollector source;
    public int state;
    public Object result;

    public FlowCollectContinuation(kotlinx.coroutines.flow.FlowCollector source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspending method.
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
