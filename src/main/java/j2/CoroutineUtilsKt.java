package j2;

import android.app.Activity;
import android.content.Context;

import extra.volumeboosters.bassbooster.superloud.equalizer.DB.CustomPresetDatabase;

/** The custom-preset database and the held-interstitial launcher under the names callers in this package use. */
public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {
    }

    public static CustomPresetDatabase getDatabase(Context context) {
        return util.PresetDatabase.getDatabase(context);
    }

    public static void launchAd(Activity activity, int which) {
        ads.InterAdLauncher.showAd(activity, which);
    }
}
