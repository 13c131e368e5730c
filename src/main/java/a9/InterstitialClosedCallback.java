/*
 * Runs once an interstitial is dismissed, chaining the app's part before the caller's
 * continuation.
 */
package a9;

import ads.callback.NoArgCallback;

import datastore.SwitchContinuation;

import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;

import kotlin.jvm.functions.Function0;

/**
 * An interstitial closed: the pacing clock restarts and the app's pending callback runs, then
 * next runs.
 */
public class InterstitialClosedCallback implements NoArgCallback {
    public final BoosterApp app;
    public final Function0 next;
    public final int kind;

    public InterstitialClosedCallback(BoosterApp app, Function0 next, int kind) {
        this.app = app;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final Object onFinished() {
        // SwitchContinuation kind 7 does the app's part first, so whatever next shows already sees
        // the restarted clock.
        new SwitchContinuation(app, 7).invoke();
        next.invoke();
        // Unit is returned as the result of a no-argument Kotlin callback.
        return kotlin.Unit.INSTANCE;
    }
}
