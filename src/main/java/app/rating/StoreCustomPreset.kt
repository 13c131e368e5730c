/*
 * Writes one custom preset row and then refreshes the screen. The database work runs in a child
 * async of the calling scope, which saveCustomPreset places on the IO dispatcher. After await, the
 * function moves to the main thread and calls reloadPresets, so the list is reloaded only after
 * the row is written.
 */
package app.rating

import app.presets.CustomPresetEntity
import util.PresetDatabase
import app.volume.EqualizerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import logging.DebugLog
import timber.log.Timber

/**
 * Each value goes positionally into CustomPresetEntity, so the argument order must match its
 * constructor order.
 */
suspend fun CoroutineScope.storeCustomPreset(
    equalizerFragment: EqualizerFragment,
    presetId: Int,
    band0: Int,
    band1: Int,
    band2: Int,
    band3: Int,
    band4: Int
) {

    // Store the preset first, then continue on the main thread.
    val job = async {
        // requireContext throws if the fragment was detached before this job ran, and that failure
        // then comes out of await.
        val instance = PresetDatabase.getDatabase(equalizerFragment.requireContext())
        instance.presetDao().runInTransaction(
            CustomPresetEntity(
               presetId,
               band0,
               band1,
               band2,
               band3,
               band4
           )
        )
        Timber.tag("test123--db122")
        DebugLog.log()
    }

    // Suspends until the write ends; an exception from the async block is rethrown here, so the
    // main-thread step then never runs.
    job.await()

    // reloadPresets does its work on the calling thread, so this switch keeps the reload off the
    // IO thread.
    withContext(Dispatchers.Main) {
        reloadPresets(equalizerFragment)
    }
}
