/*
 * Requests an AdMob interstitial for an ad unit and hands the result to an
 * InterstitialLoadCallback built from the context, the unit, the three callbacks and the
 * loading-dialog flag. The main loader first checks the ad-free state and, when a placement is
 * given, whether that placement is enabled. The other two entry points fill in defaults and pass a
 * null placement, so they skip the placement check. A load starts only when the unit's priority is
 * ADMOB and the unit has a string resource for its AdMob id.
 */
package extra.blue.line.adsmanager;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.InterstitialLoadCallback;
import ads.callback.NoArgCallback;
import ads.callback.UnaryCallback;

import java.util.Objects;

import util.AdsHelper;

import logging.DebugLog;
import timber.log.Timber;

public final class InterAdsManagerKt {

    @Keep
    public static final void loadInterstitialAd(Context $this$loadInterstitialAd, final ADUnitType unit, boolean showLoadingDialog, UnaryCallback<String> onAdFailedToShow, NoArgCallback onAdDismissed, NoArgCallback onAdNotLoad, String placement) {
        // A blocked request reports back through onAdNotLoad, if one is given, so the caller can
        // carry on without an ad.
        if (AdsHelper.isAdFree($this$loadInterstitialAd) || (placement != null && !AdsHelper.isPlacementEnabled(placement))) {
            if (onAdNotLoad != null) {
                onAdNotLoad.onFinished();
                return;
            }
            return;
        }
        Objects.toString(unit.getPriority());
        Timber.Forest.getClass();
        DebugLog.log(new Object[0]);
        AdsPriority priority = unit.getPriority();
        // Other priorities, and a unit with no AdMob id, end here with no request and no callback.
        if (priority == AdsPriority.ADMOB) {
            Number adUnitIDAM = unit.getAdUnitIDAM();
            // The unit's id is a string resource id, resolved with this context.
            String adUnitId = adUnitIDAM != null ? $this$loadInterstitialAd.getString(adUnitIDAM.intValue()) : null;
            if (adUnitId != null) {
                // A throw while starting the load is logged and goes no further; onAdNotLoad is
                // not called in that case.
                try {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load($this$loadInterstitialAd, adUnitId, adRequest, new InterstitialLoadCallback($this$loadInterstitialAd, unit, onAdNotLoad, onAdDismissed, onAdFailedToShow, showLoadingDialog));
                } catch (Exception e) {
                    e.getMessage();
                    Timber.Forest.getClass();
                    DebugLog.log(new Object[0]);
                }
            }
        }
    }

    /**
     * The loader with no placement check.
     */
    public static void loadInterstitialAd(Context context, ADUnitType unit, boolean showLoadingDialog, UnaryCallback onLoaded, NoArgCallback onAdDismissed, NoArgCallback onAdNotLoad) {
        loadInterstitialAd(context, unit, showLoadingDialog, onLoaded, onAdDismissed, onAdNotLoad, null);
    }

    // Bits of mask mark the parameters that take their default values.
    public static void loadInterstitialAd$default(Context context, ADUnitType unit, boolean showLoadingDialog, UnaryCallback onAdFailedToShow, NoArgCallback onAdDismissed, NoArgCallback onAdNotLoad, int mask) {
        // Example: mask 12 sets onAdFailedToShow and onAdDismissed to null and keeps the passed
        // flag and onAdNotLoad.
        if ((mask & 2) != 0) {
            showLoadingDialog = false;
        }
        if ((mask & 4) != 0) {
            onAdFailedToShow = null;
        }
        if ((mask & 8) != 0) {
            onAdDismissed = null;
        }
        if ((mask & 16) != 0) {
            onAdNotLoad = null;
        }
        loadInterstitialAd(context, unit, showLoadingDialog, onAdFailedToShow, onAdDismissed, onAdNotLoad, null);
    }
}
