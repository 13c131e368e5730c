/*
 * Each put opens its own editor and applies it, so two calls make two separate asynchronous disk
 * writes; the new in-memory value is visible to readers right after the call.
 */
package prefs;

import android.content.SharedPreferences;

/** Writes one value to a preferences file; apply() saves it in the background. */
public final class PreferenceWriter {
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
