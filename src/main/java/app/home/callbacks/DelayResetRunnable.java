/*
 * Clears a shared Kotlin BooleanRef by setting its element to false, so any code holding the same
 * ref sees the flag reset. Both modes give the same result; mode only changes the name reported by
 * the null check.
 */
package app.home.callbacks;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class DelayResetRunnable implements Runnable {

    public final int mode;
    public final Ref.BooleanRef delayState;

    public DelayResetRunnable(Ref.BooleanRef delayState, int mode) {
        this.mode = mode;
        this.delayState = delayState;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Ref.BooleanRef state = this.delayState;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(state, "$delay");
                state.element = false;
                break;
            default:
                Intrinsics.checkNotNullParameter(state, "$isDelay");
                state.element = false;
                break;
        }
    }
}
