/*
 * Worked case: combine(7, 3, 31) gives (7 + 3) * 31 = 310, because Integer.hashCode of an int is
 * the int itself; overflow wraps silently.
 */
package l4;

/** Hash step of generated hashCode(): (value's hash + result) * factor. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int value, int result, int factor) {
        return (Integer.hashCode(value) + result) * factor;
    }
}
