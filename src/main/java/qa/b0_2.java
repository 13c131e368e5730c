/*
 * Static factory that gives the same result as calling the a0_2 constructor directly.
 */
package qa;

/** Makes an a0_2 holding StateFlowKt.MutableStateFlow(value). */
public final class b0_2 {
    public static a0_2 a(Object value) {
        return new a0_2(value);
    }
}
