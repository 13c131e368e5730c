package ads;

import android.app.Activity;
import android.content.Intent;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.InterAdLoadingActivity;

/**
 * Shows the interstitial the app holds: InterAdLoadingActivity shows interAdPair (type 1) or
 * interAdPairBackup (type 2) after its loading pause.
 */
public final class BillingHolder {
    public static void showAd(Activity activity, int type) {
        activity.startActivity(new Intent(activity, InterAdLoadingActivity.class).putExtra("loadingScKey", type));
    }
}
