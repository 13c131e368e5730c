package app.home.callbacks;

import fa.o_2;

/**
 * Both modes set the state's r to false; they differ only in the label passed alongside the state.
 */
public final class DelayResetRunnable implements Runnable {

    public final int mode;
    public final o_2 delayState;

    public DelayResetRunnable(o_2 delayState, int mode) {
        this.mode = mode;
        this.delayState = delayState;
    }

    @Override
    public final void run() {
        int i = this.mode;
        o_2 state = this.delayState;
        switch (i) {
            case 0:
                s9.a_2.j(state, "$delay");
                state.r = false;
                break;
            default:
                s9.a_2.j(state, "$isDelay");
                state.r = false;
                break;
        }
    }
}
