/*
 * Never returns normally; a null target gives the message "null" through String.valueOf.
 */
package a;

/** Throws an IllegalStateException with the target's text; CancelHandler's other kinds end here. */
public final class h_2 {
    public static void x(Object target) {
        throw new IllegalStateException(String.valueOf(target));
    }
}
