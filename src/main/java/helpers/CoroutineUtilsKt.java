package helpers;

import android.app.Activity;

import ads.BillingHolder;

/** The show-held-interstitial function under the name the language and subscription screens use. */
public final class CoroutineUtilsKt {
    public static void openAd(Activity activity, int type) {
        BillingHolder.showAd(activity, type);
    }
}
