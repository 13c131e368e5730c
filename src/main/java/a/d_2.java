package a;

/** tasks.DelayedHideRunnable under the name SwitchContinuation uses. */
public final class d_2 extends tasks.DelayedHideRunnable {
    public d_2(Object target, int kind) {
        super(target, kind);
    }
}
