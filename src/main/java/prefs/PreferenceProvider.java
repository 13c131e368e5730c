/*
 * getInstance is a plain factory: it constructs a new provider on every call rather than returning
 * a shared one.
 */
package prefs;

import android.content.Context;

import app.prefs.AppPrefs;

/** The "Prefs" file; the members are in AppPrefs. */
public final class PreferenceProvider extends AppPrefs {
    public PreferenceProvider(Context context) {
        super(context);
    }

    public static PreferenceProvider getInstance(Context context) {
        return new PreferenceProvider(context);
    }
}
