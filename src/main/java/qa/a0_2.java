/*
 * Holds one MutableStateFlow created with the given starting value and exposes it as r, while c
 * replaces the value so that the flow's collectors receive it.
 */
package qa;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A kotlinx MutableStateFlow holder with the short member names the app calls: r is the flow, c(value) sets its value.
 */
public final class a0_2 {
    public final MutableStateFlow<Object> r;

    public a0_2(Object value) {
        this.r = StateFlowKt.MutableStateFlow(value);
    }

    public void c(Object value) {
        r.setValue(value);
    }
}
