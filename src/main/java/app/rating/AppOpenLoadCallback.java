/*
 * Receives the result of an AppOpenAd.load call started by AppOpenAdManager. On success it stores
 * the ad on the manager and writes the current time under the manager's load-time key in its
 * preferences. On failure it only logs.
 */
package app.rating;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Objects;

import adsbase.AppOpenAdBase;

import kotlin.jvm.internal.Intrinsics;

import logging.DebugLog;
import timber.log.Timber;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Fails fast if the SDK hands over a null error.
        Intrinsics.checkNotNullParameter(loadAdError, "loadError");
        Timber.Forest logger = Timber.Forest;
        Objects.toString(loadAdError.getResponseInfo());
        logger.getClass();
        DebugLog.log(new Object[0]);
    }

    @Override
    public final void onAdLoaded(AppOpenAd loadedAd) {
        Intrinsics.checkNotNullParameter(loadedAd, "loadedAd");
        // The ad is set on the manager before the time is saved; apply writes the preference
        // asynchronously, so the call does not block the callback thread.
        manager.appOpenAd = loadedAd;
        long loadedAt = AppOpenAdBase.now();
        manager.prefs.edit().putLong(manager.loadTimeKey, loadedAt).apply();
        Timber.Forest logger = Timber.Forest;
        logger.getClass();
        DebugLog.log(new Object[0]);
    }
}
