/*
 * Launches the loading screen by a class-name string, so the target is resolved only at run time
 * and a renamed class fails without a compile error.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Shows the interstitial the app holds: InterAdLoadingActivity shows interAdPair (type 1) or
 * interAdPairBackup (type 2) after its loading pause.
 */
public final class InterAdLauncher {
    public static final String LOADING_SCREEN = "extra.volumeboosters.bassbooster.superloud.equalizer.activity.InterAdLoadingActivity";

    public static void showAd(Activity activity, int type) {
        activity.startActivity(new Intent().setClassName(activity, LOADING_SCREEN).putExtra("loadingScKey", type));
    }
}
