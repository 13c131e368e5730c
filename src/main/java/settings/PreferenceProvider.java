package settings;

import android.content.Context;

import app.prefs.AppPrefs;

/** The "Prefs" file under the name callers in this package use; the members are in AppPrefs. */
public final class PreferenceProvider extends AppPrefs {
    public PreferenceProvider(Context context) {
        super(context);
    }

    public static PreferenceProvider getInstance(Context context) {
        return new PreferenceProvider(context);
    }

    public static PreferenceProvider get(Context context) {
        return new PreferenceProvider(context);
    }

    // The widgets start the booster's foreground service only when its notification may be
    // posted; otherwise they open the app.
    public static boolean isBoosterEnabled(Context context) {
        return isPostNotifPermitted(context);
    }

    public static boolean isServiceReady(Context context) {
        return isPostNotifPermitted(context);
    }
}
