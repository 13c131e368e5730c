/*
 * Receives the outcome of a rewarded interstitial ad load and passes it to the caller's callbacks,
 * any of which may be null and is then skipped. On failure it logs and runs failCallback. On
 * success it attaches an InterstitialDismissCallback carrying the show and fail callbacks, the
 * show-after-load flag, context, unit type and the value 2. It then gives loadedCallback an
 * InterAdPair holding the ad.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.DebugLog;
import timber.log.Timber;

public final class RewardedInterstitialLoadListener extends RewardedInterstitialAdLoadCallback {
    public final Function0 failCallback;
    public final Function1 loadedCallback;
    public final Function0 showCallback;
    public final boolean showAfterLoad;
    public final Context context;
    public final ADUnitType unitType;

    public RewardedInterstitialLoadListener(Context context, ADUnitType type, Function0 failCallback, Function0 showCallback, Function1 loadedCallback, boolean showAfterLoad) {
        super();
        this.failCallback = failCallback;
        this.loadedCallback = loadedCallback;
        this.showCallback = showCallback;
        this.showAfterLoad = showAfterLoad;
        this.context = context;
        this.unitType = type;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        error.getMessage();
        error.getCode();
        Object[] args = new Object[0];
        Timber.Forest.getClass();
        DebugLog.log(args);
        Function0 callback = failCallback;
        if (callback != null) callback.invoke();
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // The cast expects the SDK to deliver a RewardedInterstitialAd, and any other object
        // throws here.
        RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) loadedAd;
        Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "ad");
        Object[] args = new Object[0];
        Timber.Forest.getClass();
        DebugLog.log(args);
        // Attached before loadedCallback runs, so the full-screen callback is already set if the
        // caller shows the ad straight from that callback.
        rewardedInterstitialAd.setFullScreenContentCallback(
                new InterstitialDismissCallback(
                        showCallback,
                        showAfterLoad,
                        context,
                        unitType, loadedCallback, failCallback, 2));
        Function1 listener = loadedCallback;
        // The ad goes in the second position of InterAdPair, unlike the rewarded listener, which
        // uses the third, and the other object slots stay null.
        if (null != listener) listener.invoke(new InterAdPair(null, rewardedInterstitialAd, null, 5, null));
    }
}
