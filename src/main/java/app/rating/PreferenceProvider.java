package app.rating;

import android.content.Context;

import app.prefs.AppPrefs;

/** The "Prefs" file under the name callers in this package use; the members are in AppPrefs. */
public final class PreferenceProvider extends AppPrefs {
    public PreferenceProvider(Context context) {
        super(context);
    }

    public static PreferenceProvider getPrefs(Context context) {
        return new PreferenceProvider(context);
    }
}
