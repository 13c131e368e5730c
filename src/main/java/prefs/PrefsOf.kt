package prefs

import android.content.Context

/** The "Prefs" file for this context, as PreferenceProvider.getInstance(this). */
fun Context.prefsOf(): PreferenceProvider = PreferenceProvider.getInstance(this)
