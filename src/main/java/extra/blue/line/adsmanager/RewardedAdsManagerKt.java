/*
 * Requests an AdMob rewarded ad for an ad unit and hands the result to a RewardedAdLoadListener
 * built from the context, the unit, the three callbacks and the loading-dialog flag. Ad-free users
 * and disabled placements stop the request silently, without any callback. Only the ADMOB priority
 * starts a load, and before it the process-wide MobileAds request configuration is replaced with a
 * fixed list of test device ids. The $default entry point fills in unset arguments and passes a
 * null placement.
 */
package extra.blue.line.adsmanager;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.RewardedAdLoadListener;
import ads.callback.NoArgCallback;
import ads.callback.UnaryCallback;

import kotlin.ResultKt;

import java.util.List;
import java.util.Objects;

import util.AdsHelper;

import timber.log.Timber;
import logging.DebugLog;

import kotlin.collections.CollectionsKt;

public final class RewardedAdsManagerKt {

    @Keep
    public static final void loadRewardedAd(Context $this$loadRewardedAd, final ADUnitType unit, boolean showLoadingDialog, UnaryCallback<String> onAdFailedToShow, NoArgCallback onAdDismissed, NoArgCallback onAdNotLoad, String placement) {
        // Unlike the interstitial loader, this early exit does not call onAdNotLoad.
        if (AdsHelper.isAdFree($this$loadRewardedAd) || (placement != null && !AdsHelper.isPlacementEnabled(placement))) {
            return;
        }
        Objects.toString(unit.getPriority());
        Timber.Forest.getClass();
        DebugLog.log(new Object[0]);
        AdsPriority priority = unit.getPriority();
        if (priority == AdsPriority.ADMOB) {
            // setRequestConfiguration applies globally, so this list also affects ad requests made
            // later in the process.
            List<String> testDeviceIds = CollectionsKt.listOf(new String[]{"FCBA1ED356FEC890461749B55B380CDB", "23C6BBFFE2009E561561E67A268E288D", "8ABDFCC8FBD665FC42EE481BEEB3AB7F", "5AA2C5E375B72DF409CC868A3AEFB786", "30a361bc50b872b421d696d8ee45882c", "9B7975FCFF626BBC2882AD63745C30CA", "3B4F4D74DFA4B9C528EE20A7443E0B86", "F8B3E0B7B31D982A5499902D23D95F0E"});
            RequestConfiguration build = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(build);
            Number adUnitIDAM = unit.getAdUnitIDAM();
            // The unit's AdMob id is a string resource id; without one, adUnitId stays null and
            // onAdNotLoad is called below.
            String adUnitId = adUnitIDAM != null ? $this$loadRewardedAd.getString(adUnitIDAM.intValue()) : null;
            AdRequest adRequest = new AdRequest.Builder().build();
            if (adUnitId != null) {
                // A started load returns at once, and a throw from load ends the call without
                // calling onAdNotLoad.
                try {
                    RewardedAd.load($this$loadRewardedAd, adUnitId, adRequest, new RewardedAdLoadListener($this$loadRewardedAd, unit, onAdNotLoad, onAdDismissed, onAdFailedToShow, showLoadingDialog));
                    return;
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                    return;
                }
            }
            if (onAdNotLoad != null) {
                onAdNotLoad.onFinished();
            }
        }
    }

    // Bits of mask mark the parameters that take their default values.
    public static void loadRewardedAd$default(Context context, ADUnitType unit, boolean showLoadingDialog, UnaryCallback onAdFailedToShow, NoArgCallback onAdDismissed, NoArgCallback onAdNotLoad, int mask) {
        // Example: mask 24 sets onAdDismissed and onAdNotLoad to null, while the passed flag and
        // onAdFailedToShow stay as given.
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
        loadRewardedAd(context, unit, showLoadingDialog, onAdFailedToShow, onAdDismissed, onAdNotLoad, null);
    }
}
