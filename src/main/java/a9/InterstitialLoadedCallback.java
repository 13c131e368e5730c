/*
 * Stores a freshly loaded interstitial pair on the app, choosing the slot by kind, and only then
 * hands control back through next.
 */
package a9;

import ads.callback.UnaryCallback;

import extra.blue.line.adsmanager.InterAdPair;
import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;

import kotlin.jvm.functions.Function0;

/**
 * A loaded interstitial: the app holds the pair (kind 1 in interAdPair, the splash one; other
 * kinds in interAdPairBackup), then next runs.
 */
public class InterstitialLoadedCallback implements UnaryCallback<Object> {
    public final BoosterApp app;
    public final Function0 next;
    public final int kind;

    public InterstitialLoadedCallback(BoosterApp app, Function0 next, int kind) {
        this.app = app;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final Object onValue(Object pair) {
        if (kind == 1) {
            // The value must be an InterAdPair; any other type throws ClassCastException before
            // next runs.
            app.interAdPair = (InterAdPair) pair;
        } else {
            app.interAdPairBackup = (InterAdPair) pair;
        }
        // next runs after the slot is filled, so it can read the new pair at once.
        next.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
