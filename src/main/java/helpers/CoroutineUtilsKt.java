package helpers;

import android.app.Activity;

import ads.InterAdLauncher;

/** The show-held-interstitial function under the name the language and subscription screens use. */
public final class CoroutineUtilsKt {
    public static void openAd(Activity activity, int type) {
        InterAdLauncher.showAd(activity, type);
    }
}
