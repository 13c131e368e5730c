package androidx.lifecycle;

/* Library internal under its obfuscated name, with only the members that the library kinds of datastore.SwitchContinuation / CancelHandler touch (kinds the app never constructs). */
public final class y0_2 {
    /** The owner's ViewModelStore, which holds the saved-state view model. */
    public static Object d(m1_2 owner) {
        return owner.getViewModelStore();
    }
}
