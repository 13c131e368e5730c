/*
 * Builds a fresh PreferenceProvider from the view's context on every call; nothing is cached here.
 */
package helpers;

import android.view.View;

import prefs.PreferenceProvider;

/** The "Prefs" file reached from a view's context. */
public final class ViewPrefs {
    public static PreferenceProvider prefs(View view) {
        return PreferenceProvider.getInstance(view.getContext());
    }
}
