/*
 * Wraps whichever full-screen ad has loaded so it can be passed around and shown later; any of the
 * three slots may be null.
 */
package extra.blue.line.adsmanager;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * Holds one loaded full-screen ad: an interstitial, a rewarded interstitial or a rewarded ad.
 */
public final class InterAdPair {
    public final InterstitialAd interAM;
    public final RewardedInterstitialAd rewardedInterAM;
    public final RewardedAd rewardedAM;

    /**
     * The mask and marker are those of Kotlin's default-argument constructor; the null slots are
     * the defaulted ones.
     */
    public InterAdPair(InterstitialAd interAM, RewardedInterstitialAd rewardedInterAM, RewardedAd rewardedAM, int mask, Object marker) {
        this.interAM = interAM;
        this.rewardedInterAM = rewardedInterAM;
        this.rewardedAM = rewardedAM;
    }

    /**
     * Shows the held interstitial over the activity. The dismiss callback was set when it loaded.
     */
    public final void showAd(Activity activity, boolean backup) {
        // With no interstitial held this does nothing, so no dismiss callback fires and a caller
        // must not wait for one.
        if (interAM != null) {
            interAM.show(activity);
        }
    }
}
