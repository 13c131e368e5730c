package media

import android.content.Context
import app.rating.PlaybackState
import extra.volumeboosters.bassbooster.superloud.equalizer.service.MusicNotificationListenerService

/** The player bar's view of PlaybackState: the bound listener service and the track flag. */
val mediaController: MusicNotificationListenerService?
    get() = PlaybackState.service

/** Whether a track is known; false makes sendMediaKey open the player. */
val audioManager: Boolean
    get() = PlaybackState.hasTrackInfo

var mIsSelfUpdate = false

fun isInternetConnected(context: Context) = PlaybackState.isNetworkAvailable(context)
