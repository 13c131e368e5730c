package l4;

/** Hash step of generated hashCode(): (value's hash + result) * factor. */
public final class f_2 {
    private f_2() {
    }

    public static int e(int value, int result, int factor) {
        return (Integer.hashCode(value) + result) * factor;
    }
}
