package extensions;

import android.view.View;

import prefs.PreferenceProvider;

/** The "Prefs" file reached from a view's context. */
public final class AudioHost {
    public static PreferenceProvider getPreferenceProvider(View view, String message) {
        return PreferenceProvider.getInstance(view.getContext());
    }
}
