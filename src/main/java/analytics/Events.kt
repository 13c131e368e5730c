/*
 * Top-level Kotlin wrapper so Kotlin callers can skip the EventLogger class name.
 */
package analytics

import android.content.Context

fun logEvent(context: Context, name: String) = EventLogger.logEvent(context, name)
