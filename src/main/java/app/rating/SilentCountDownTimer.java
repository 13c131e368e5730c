/*
 * CountDownTimer whose tick and finish callbacks do nothing, so running it has no effect beyond
 * the countdown itself.
 */
package app.rating;

import android.os.CountDownTimer;

public final class SilentCountDownTimer extends CountDownTimer {
    public SilentCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
    }
}
