/*
 * Creates two shared sentinel objects named NONE and PENDING, and a factory for
 * MutableStateFlowImpl. The factory replaces a null initial value with a marker object.
 */
package app.flow2;

import symbols.SentinelValue;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public abstract class StateFlowKt {
    public static final SentinelValue NO_VALUE;
    public static final SentinelValue PENDING_VALUE;

    static {
        SentinelValue sentinelValue = new SentinelValue("NONE", 8);
        NO_VALUE = sentinelValue;
        SentinelValue sentinelValue2 = new SentinelValue("PENDING", 8);
        PENDING_VALUE = sentinelValue2;
    }

    public static final MutableStateFlowImpl MutableStateFlow(Object value) {
        // A null initial value is boxed as NullSurrogateKt.NULL before being stored.
        if (value == null) {
            value = NullSurrogateKt.NULL;
        }
        // The constructor therefore never receives a Java null.
        return new MutableStateFlowImpl(value);
    }
}
