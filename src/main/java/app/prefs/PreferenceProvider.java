package app.prefs;

import android.content.Context;

/** The "Prefs" file under the name callers in this package use; the members are in AppPrefs. */
public final class PreferenceProvider extends AppPrefs {
    public PreferenceProvider(Context context) {
        super(context);
    }

    public static PreferenceProvider of(Context context) {
        return new PreferenceProvider(context);
    }

    public static PreferenceProvider from(Context context) {
        return new PreferenceProvider(context);
    }
}
