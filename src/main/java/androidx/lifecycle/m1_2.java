package androidx.lifecycle;

/* Library internal under its obfuscated name, with only the members that the library kinds of datastore.SwitchContinuation / CancelHandler touch (kinds the app never constructs). */
/** SavedStateHandleSupport's owner (a ViewModelStoreOwner). */
public interface m1_2 extends ViewModelStoreOwner {
}
