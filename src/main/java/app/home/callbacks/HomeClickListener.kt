/*
 * Routes each click from the home screen to one action picked by the integer fixed at
 * construction, so one listener class can serve many buttons. The update button checks
 * connectivity before asking the Play Store for an update. Actions 2 to 4 open the music player.
 * The lighting action opens LightingActivity and then asks for an interstitial ad. The media-key
 * actions all follow the same order: show the startup dialog, then, only if listenerService is
 * set, clear clientActive, start the activity's delayTimer and send a key event with hasTrackInfo.
 */
package app.home.callbacks

import analytics.logEvent
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp
import extra.volumeboosters.bassbooster.superloud.equalizer.R
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.LightingActivity
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity
import app.equalizer.helper.launchMusicPlayer
import app.equalizer.helper.showStartupDialog
import java.util.Objects
import logging.DebugLog
import media.hasTrackInfo
import media.isInternetConnected
import media.clientActive
import media.listenerService
import update.checkAppUpdateFromPlayStore
import utils.showToast

class HomeClickListener(val activity: HomeActivity, val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // actionId never changes, so each listener always does the same thing. Any value outside 0
        // to 7, such as -1 or 8, falls to the else branch and sends the next-track key.
        when (actionId) {

            // Update button
            1 -> {
                // When there is no connection, the update check is skipped and only a toast is
                // shown.
                if (isInternetConnected(activity)) {
                    checkAppUpdateFromPlayStore(activity)
                } else {
                    val message = activity.getString(R.string.internet_not_connected)
                    showToast(activity, message)
                }
            }

            // Branches 2, 4 and 3 have the same body.
            2 -> {
                DebugLog.log()
                activity.launchMusicPlayer()
            }
            4 -> {
                DebugLog.log()
                activity.launchMusicPlayer()
            }
            3 -> {
                DebugLog.log()
                activity.launchMusicPlayer()
            }
            // Play button
            5 -> {
                logEvent(activity, "onClick_Play_Button")
                showStartupDialog(activity)
                Objects.toString(listenerService)
                DebugLog.log()
                // When listenerService is null, the click only shows the dialog, so clientActive,
                // the timer and the key event are left alone.
                if (listenerService != null) {
                    // Each media-key branch clears clientActive and starts delayTimer before the
                    // key is sent.
                    clientActive = false
                    activity.delayTimer.start()
                    listenerService?.sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, hasTrackInfo)
                }
            }
            // Play/pause key
            6 -> {
                showStartupDialog(activity)
                if (listenerService != null) {
                    clientActive = false
                    activity.delayTimer.start()
                    listenerService?.sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, hasTrackInfo)
                }
            }

            // Previous-track key
            7 -> {
                showStartupDialog(activity)
                if (listenerService != null) {
                    clientActive = false
                    activity.delayTimer.start()
                    listenerService?.sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS, hasTrackInfo)
                }
            }

            // Lighting Button
            0 -> {
                val intent = Intent(activity, LightingActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Request code 41 is the code that comes back with the result in the activity's
                // onActivityResult.
                activity.startActivityForResult(intent, 41)
                activity.showInterstitialIfReady()
                Objects.toString((activity.application as BoosterApp).interAdPairBackup)
                DebugLog.log()
            }

            // Next-track key
            else -> {
                showStartupDialog(activity)
                if (listenerService != null) {
                    clientActive = false
                    activity.delayTimer.start()
                    listenerService?.sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT, hasTrackInfo)
                }
            }
        }
    }
}
