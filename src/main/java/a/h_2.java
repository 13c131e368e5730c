package a;

/* Library internal under its obfuscated name, with only the members that the library kinds of datastore.SwitchContinuation / CancelHandler touch (kinds the app never constructs). */
public final class h_2 {
    public static void x(Object target) {
        throw new IllegalStateException(String.valueOf(target));
    }
}
