/*
 * Resumes the splash countdown after consent handling: it logs under the "cmp" tag, restarts the
 * activity's timer if one exists, and clears timerFinished.
 */
package app.splash;

import android.os.CountDownTimer;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.SplashActivity1;
import logging.DebugLog;
import timber.log.Timber;

public final class SplashTimerStarter {
    public final SplashActivity1 activity;

    public SplashTimerStarter(SplashActivity1 splashActivity1) {
        this.activity = splashActivity1;
    }

    public final void resumeAfterConsent() {
        Timber.tag("cmp");
        DebugLog.log();
        SplashActivity1 splashActivity1 = this.activity;
        CountDownTimer countDownTimer = splashActivity1.splashTimer;
        if (countDownTimer != null) {
            // CountDownTimer.start runs the countdown again from its full duration, not from the
            // point where cancel stopped it.
            countDownTimer.start();
        }
        // Cleared even when there is no timer to start.
        splashActivity1.timerFinished = false;
    }
}
