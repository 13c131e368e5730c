package adcallbacks;

import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;

import kotlin.jvm.functions.Function0;

/** a9.InterstitialClosedCallback under the name the home screen uses. */
public final class AdFailedWrapper extends a9.InterstitialClosedCallback {
    public AdFailedWrapper(BoosterApp app, Function0 next, int kind) {
        super(app, next, kind);
    }
}
