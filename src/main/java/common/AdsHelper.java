package common;

import android.app.Activity;
import android.content.Context;

import ads.InterAdLauncher;

/** The premium check and the interstitial show under the names the settings screen uses. */
public final class AdsHelper {
    public static boolean isPremium(Context context) {
        return util.AdsHelper.isAdFree(context);
    }

    /** Shows the interstitial held in the backup slot, as the other secondary screens do. */
    public static void showAd(Activity activity) {
        InterAdLauncher.showAd(activity, 2);
    }
}
