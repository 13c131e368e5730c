/*
 * Gives Java callers two entry points for saved presets. saveCustomPreset starts storeCustomPreset
 * on the IO dispatcher in the fragment's lifecycle scope, and that write ends by calling
 * reloadPresets on the main thread; reloadPresets reloads at once on the caller's thread.
 */
@file:JvmName("PresetStore")

package app.rating

import androidx.lifecycle.lifecycleScope
import app.volume.EqualizerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Reloads the saved presets on the main thread (ReloadPresetsLambda). */
fun reloadPresets(fragment: EqualizerFragment) {
    ReloadPresetsLambda(fragment, null).onPair(null, null)
}

/** Stores a custom preset row off the main thread, then reloads the saved presets (storeCustomPreset). */
fun saveCustomPreset(fragment: EqualizerFragment, presetId: Int, band0: Int, band1: Int, band2: Int, band3: Int, band4: Int) {
    fragment.lifecycleScope.launch(Dispatchers.IO) {
        storeCustomPreset(fragment, presetId, band0, band1, band2, band3, band4)
    }
}
