/*
 * Suspend wrappers that let Kotlin code await the fragment's two-argument coroutine bodies, plus
 * two classes that adapt preset actions to suspend (CoroutineScope) -> Unit. Each wrapper passes
 * its own continuation to onPair. A body that returns a value finishes the call at once, and one
 * that returns COROUTINE_SUSPENDED holds the caller until it resumes that continuation.
 */
package app.volume

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Number of CustomPreset rows (PresetCountCoroutine). */
suspend fun presetCount(fragment: EqualizerFragment): Int =
    suspendCoroutineUninterceptedOrReturn { PresetCountCoroutine(fragment, null).onPair(null, it) }

/** Adds the band levels of rows 0..count to EqualizerState.presetLevels (RowLoaderCoroutine). */
suspend fun rowLoader(count: Int, fragment: EqualizerFragment) {
    // The body's result is discarded, so the call only waits for the load to finish.
    suspendCoroutineUninterceptedOrReturn<Any?> { RowLoaderCoroutine(count, fragment, null).onPair(null, it) }
}

/** Logs the loaded rows (DbListLogCoroutine). */
suspend fun dbListLog() {
    suspendCoroutineUninterceptedOrReturn<Any?> { DbListLogCoroutine(2, null).onPair(null, it) }
}

/** Shows the levels now on the equalizer (BandLevelRefreshCoroutine). */
suspend fun refreshBandLevels(fragment: EqualizerFragment) {
    suspendCoroutineUninterceptedOrReturn<Any?> { BandLevelRefreshCoroutine(fragment, null).onPair(null, it) }
}

/** Coroutine body: sets the five bands from the database row of a custom preset. */
class ApplyBandLevelsCoroutine(val index: Int, val fragment: EqualizerFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Runs the apply in whichever scope invokes it, and the completion argument is not stored.
     */
    override suspend fun invoke(scope: CoroutineScope) = applyBandLevels(fragment, index)
}

/** Coroutine body: reloads the saved presets' band levels. */
class LoadLevelCoroutine(val fragment: EqualizerFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadLevel(fragment)
}
