package media

import android.content.Context
import app.rating.PlaybackState
import extra.volumeboosters.bassbooster.superloud.equalizer.service.MusicNotificationListenerService

/** The player bar's view of PlaybackState: the bound listener service and the track flag. */
val listenerService: MusicNotificationListenerService?
    get() = PlaybackState.service

/** Whether a track is known; false makes sendMediaKey open the player. */
val hasTrackInfo: Boolean
    get() = PlaybackState.hasTrackInfo

/** The player answered since the last key (PlaybackState.clientActive); cleared before each key. */
var clientActive: Boolean
    get() = PlaybackState.clientActive
    set(value) {
        PlaybackState.clientActive = value
    }

fun isInternetConnected(context: Context) = PlaybackState.isNetworkAvailable(context)
