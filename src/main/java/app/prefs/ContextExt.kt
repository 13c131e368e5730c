package app.prefs

import android.content.Context
import android.media.AudioManager
import android.widget.Toast

/** The system AudioManager. */
fun Context.audioManager(): AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

/** A short toast. */
fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
