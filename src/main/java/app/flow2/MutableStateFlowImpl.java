/*
 * Adapts the library's MutableStateFlow to the app's StateFlow interface. The constructor seeds
 * the held flow with the initial state, getValue reads its current value, and collect forwards
 * every value it emits to an app Emitter.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines' MutableStateFlow: holds the value in the library's own state flow.
 */
public final class MutableStateFlowImpl implements StateFlow {
    public final MutableStateFlow flow;

    public MutableStateFlowImpl(Object initialState) {
        this.flow = StateFlowKt.MutableStateFlow(initialState);
    }

    @Override // app.flow2.Collector
    public final Object collect(Emitter collector, Continuation continuation) {
        // The lambda bridges the library's FlowCollector to the Emitter, passing each value on
        // together with its continuation.
        return flow.collect((FlowCollector) (value, completion) -> collector.emit(value, (Continuation) completion), continuation);
    }

    @Override // app.flow2.ValueFlow
    public final Object getValue() {
        return flow.getValue();
    }
}
