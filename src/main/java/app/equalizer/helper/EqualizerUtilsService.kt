/*
 * Shares the EqualizerUtilsKt facade with the other helper files, so Java sees these functions as
 * static methods of one class. Starting sends the startforeground action. Stopping uses
 * stopService, which simply returns when the service is not running.
 */
@file:JvmName("EqualizerUtilsKt")
@file:JvmMultifileClass

package app.equalizer.helper

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import extra.volumeboosters.bassbooster.superloud.equalizer.service.ForegroundService

/** Starts the booster's foreground service, which then shows its notification. */
fun startForegroundService(context: Context) {
    val intent = Intent(context, ForegroundService::class.java)
    intent.action = "extra.volumeboosters.bassbooster.superloud.equalizer.action.startforeground"
    // ContextCompat uses startForegroundService on newer releases, which requires the service to
    // call startForeground soon after it starts.
    ContextCompat.startForegroundService(context, intent)
}

/** Stops the booster's foreground service; its onDestroy tears the boost down. */
fun stopForegroundService(context: Context) {
    context.stopService(Intent(context, ForegroundService::class.java))
}
