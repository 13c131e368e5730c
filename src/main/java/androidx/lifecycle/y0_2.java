/*
 * Reads the store straight from the owner; it is typed as Object, so callers cast it.
 */
package androidx.lifecycle;

/** SavedStateHandleSupport's ViewModelStore lookup, as SwitchContinuation kind 1 calls it. */
public final class y0_2 {
    /** The owner's ViewModelStore, which holds the saved-state view model. */
    public static Object d(m1_2 owner) {
        return owner.getViewModelStore();
    }
}
