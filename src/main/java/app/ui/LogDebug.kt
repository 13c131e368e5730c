/*
 * Logs a message at debug level through Timber, which drops the message unless a tree has been
 * planted.
 */
package app.ui

import android.content.Context
import timber.log.Timber

/** Debug log of a screen's message, handed on to Timber. */
fun Context.logDebug(message: String) {
    Timber.d(message)
}
