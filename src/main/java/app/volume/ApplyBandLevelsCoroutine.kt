/*
 * Loads a stored preset's five band values, turns each percentage into a level within the
 * fragment's min–max band range, and writes the levels to the shared equalizer if there is one. It
 * then refreshes the fragment's band display on the main thread.
 */
package app.volume
import logging.DebugLog

import app.home.callbacks.EqualizerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.PresetDatabase
import timber.log.Timber

/**
 * Reads the preset row for presetIndex one band at a time, sets the five equalizer bands, then
 * applies the changes on the main thread.
 */
suspend fun applyBandLevels(
    fragment: EqualizerFragment,
    presetIndex: Int
) {
    try {
        // Each band needs its own DAO call, which runs on the caller's dispatcher. requireContext
        // throws if the fragment is detached, and the catch below takes that failure.
        val band0 = PresetDatabase.getDatabase(fragment.requireContext()).presetDao().getBand0(
            presetIndex
        )
        val band1 = PresetDatabase.getDatabase(fragment.requireContext()).presetDao().getBand1(
            presetIndex
        )
        val band2 = PresetDatabase.getDatabase(fragment.requireContext()).presetDao().getBand2(
            presetIndex
        )
        val band3 = PresetDatabase.getDatabase(fragment.requireContext()).presetDao().getBand3(
            presetIndex
        )
        val band4 = PresetDatabase.getDatabase(fragment.requireContext()).presetDao().getBand4(
            presetIndex
        )


        // Stored values are percentages of the equalizer's band level range
        EqualizerState.equalizer?.setBandLevel(
            0, (fragment.minBandLevel + (fragment.maxBandLevel - fragment.minBandLevel) *
                    (band0) / 100).toShort()
        )
        // For example, with a minimum of -1500, a maximum of 1500 and a stored value of 25, the
        // level is -1500 + 3000 * 25 / 100 = -750.
        EqualizerState.equalizer?.setBandLevel(
            1, (fragment.minBandLevel + (fragment.maxBandLevel - fragment.minBandLevel) *
                    (band1) / 100).toShort()
        )
        EqualizerState.equalizer?.setBandLevel(
            2, (fragment.minBandLevel + (fragment.maxBandLevel - fragment.minBandLevel) *
                    (band2) / 100).toShort()
        )
        EqualizerState.equalizer?.setBandLevel(
            3, (fragment.minBandLevel + (fragment.maxBandLevel - fragment.minBandLevel) *
                    (band3) / 100).toShort()
        )
        // If EqualizerState.equalizer is null, all five writes are skipped without notice, but the
        // refresh below still runs.
        EqualizerState.equalizer?.setBandLevel(
            4, (fragment.minBandLevel + (fragment.maxBandLevel - fragment.minBandLevel) *
                    (band4) / 100).toShort()
        )


        // Only the refresh moves to the main thread, and it runs after all five writes.
        withContext(Dispatchers.Main) {
            refreshBandLevels(fragment)
        }

    } catch (e: Exception) {
        // A failed read or write ends up here, so later bands stay unchanged and no refresh
        // happens.
        Timber.tag("applyChangesMethod")
        DebugLog.log()
    }

}
