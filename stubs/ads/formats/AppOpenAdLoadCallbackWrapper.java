package ads.formats;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: passes the ad manager's app open load result to the app's callback. */
public final class AppOpenAdLoadCallbackWrapper {
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final String adUnitId;

    public AppOpenAdLoadCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    /**
     * Always reports no fill, whatever the failure; the SDK's own wrapper passes on the error it
     * is given.
     */
    public void onAdFailedToLoad() {
        callback.onAdFailedToLoad(LoadAdError.noFill());
    }
}
