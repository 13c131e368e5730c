/*
 * Awaits the preset count, then awaits the row load that uses it, both within the caller's scope.
 */
package app.volume

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.DebugLog
import timber.log.Timber

suspend fun CoroutineScope.loadLevel(
    fragment: EqualizerFragment
) {

    try {
        val count = this@loadLevel.async {
            presetCount(fragment)
        }.await()
        this@loadLevel.async {
            rowLoader(count, fragment)
        }.await()
    } catch (e: Exception) {
        Timber.tag("error in getting")
        e.toString()
        DebugLog.log()
    }

    // This sits outside the try, so the list is logged even when loading fails.
    fragment.lifecycleScope.launch(Dispatchers.Main) {
        dbListLog()
    }

}
