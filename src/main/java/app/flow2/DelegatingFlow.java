/*
 * Wraps a MutableStateFlowImpl so callers see it only as a ValueFlow and Collector. collect and
 * getValue forward unchanged to that source.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

public final class DelegatingFlow implements ValueFlow, Collector {
    public final ValueFlow source;

    public DelegatingFlow(MutableStateFlowImpl source) {
        this.source = source;
    }

    @Override // app.flow2.Collector
    public final Object collect(Emitter collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }

    @Override // app.flow2.ValueFlow
    public final Object getValue() {
        return source.getValue();
    }
}
