@file:JvmName("InitLaunch")

package app.rating

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.volume.EqualizerFragment
import extra.volumeboosters.bassbooster.superloud.equalizer.DB.CustomPresetDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The custom-preset database. */
fun getDatabase(context: Context): CustomPresetDatabase = util.CoroutineUtilsKt.getDatabase(context)

/** Reloads the saved presets on the main thread (InitSuspendLambda). */
fun initSuspendLambda(fragment: EqualizerFragment) {
    InitSuspendLambda(fragment, null).onPair(null, null)
}

/** Stores a custom preset row off the main thread, then reloads the saved presets (initCoroutine). */
fun saveCustomPreset(fragment: EqualizerFragment, id: Int, b0: Int, b1: Int, b2: Int, b3: Int, b4: Int) {
    fragment.lifecycleScope.launch(Dispatchers.IO) {
        initCoroutine(fragment, id, b0, b1, b2, b3, b4)
    }
}
