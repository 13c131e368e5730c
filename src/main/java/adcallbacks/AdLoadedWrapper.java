package adcallbacks;

import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;

import kotlin.jvm.functions.Function0;

/** a9.InterstitialLoadedCallback under the name the home screen uses. */
public final class AdLoadedWrapper extends a9.InterstitialLoadedCallback {
    public AdLoadedWrapper(BoosterApp app, Function0 next, int kind) {
        super(app, next, kind);
    }
}
