package qa;

/** StateFlowKt.MutableStateFlow(value) under its obfuscated name. */
public final class b0_2 {
    public static a0_2 a(Object value) {
        return new a0_2(value);
    }
}
