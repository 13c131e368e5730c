/*
 * Turns an interstitial load result into the app's callbacks. On failure the error is logged and
 * failCallback runs. On success the ad first gets an InterstitialDismissCallback of kind 0
 * carrying the same callbacks, and is then wrapped and passed on. Null callbacks are skipped.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Load callback for an interstitial, like RewardedAdLoadListener: a failure runs failCallback, a
 * loaded ad gets its dismiss callback and goes to loadedCallback in the first slot of a pair.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;
    public final ADUnitType unitType;
    public final Function0 failCallback;
    public final Function0 showCallback;
    public final Function1 loadedCallback;
    public final boolean showAfterLoad;

    public InterstitialLoadCallback(Context context, ADUnitType type, Function0 failCallback, Function0 showCallback, Function1 loadedCallback, boolean showAfterLoad) {
        this.context = context;
        this.unitType = type;
        this.failCallback = failCallback;
        this.showCallback = showCallback;
        this.loadedCallback = loadedCallback;
        this.showAfterLoad = showAfterLoad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Timber.tag("IntAd").d("load failed: %s", error.getMessage());
        if (failCallback != null) failCallback.invoke();
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // Attached before loadedCallback runs, so a receiver that shows the ad at once still gets
        // the dismissal and show-failure callbacks.
        ad.setFullScreenContentCallback(new InterstitialDismissCallback(showCallback, showAfterLoad, context, unitType, loadedCallback, failCallback, 0));
        // With a null loadedCallback the ad is dropped after receiving its callback; the
        // constructor's remaining arguments are passed as they stand.
        if (loadedCallback != null) loadedCallback.invoke(new InterAdPair(ad, null, null, 6, null));
    }
}
