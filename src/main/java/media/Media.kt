/*
 * Properties that read and write AppState directly and store nothing here, so a value set through
 * clientActive is seen at once by AppState readers, and the other way round.
 */
package media

import android.content.Context
import app.rating.AppState
import extra.volumeboosters.bassbooster.superloud.equalizer.service.MusicNotificationListenerService

/** The player bar's view of AppState: the bound listener service and the track flag. */
val listenerService: MusicNotificationListenerService?
    get() = AppState.service

/** Whether a track is known; false makes sendMediaKey open the player. */
val hasTrackInfo: Boolean
    get() = AppState.hasTrackInfo

/** The player answered since the last key (AppState.clientActive); cleared before each key. */
var clientActive: Boolean
    get() = AppState.clientActive
    set(value) {
        AppState.clientActive = value
    }

fun isInternetConnected(context: Context) = AppState.isNetworkAvailable(context)
