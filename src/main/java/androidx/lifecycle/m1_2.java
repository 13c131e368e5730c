package androidx.lifecycle;

/** SavedStateHandleSupport's owner (a ViewModelStoreOwner), as SwitchContinuation kind 1 takes it. */
public interface m1_2 extends ViewModelStoreOwner {
}
