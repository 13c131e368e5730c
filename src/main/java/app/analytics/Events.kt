/*
 * Extension form of the same logger, called as context.logEvent(name).
 */
package app.analytics

import android.content.Context
import analytics.EventLogger

fun Context.logEvent(name: String) = EventLogger.logEvent(this, name)
