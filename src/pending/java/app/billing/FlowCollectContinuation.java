package app.billing;

/**
 * Continuation for source.a. Each resume stores the incoming result and calls source.a again with
 * this continuation.
 */
public final class FlowCollectContinuation extends z9.c_2 {
    public final n2.i_2 source;
    public int state;
    public Object result;

    public FlowCollectContinuation(n2.i_2 source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspending method.
        this.state |= Integer.MIN_VALUE;
        return this.source.a(null, this);
    }
}
