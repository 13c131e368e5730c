/*
 * Wraps the flow of an a0_2 as a read-only StateFlow, so holders of r can collect its values but
 * cannot set them.
 */
package qa;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/** A read-only view of a state flow (FlowKt.asStateFlow); r is the read-only flow. */
public final class x_2 {
    public final StateFlow<Object> r;

    public x_2(a0_2 state) {
        this.r = FlowKt.asStateFlow(state.r);
    }
}
