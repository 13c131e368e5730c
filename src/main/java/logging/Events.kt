/*
 * Forwards the context and event name unchanged to EventLogger.logEvent and returns its result.
 */
package logging

import android.content.Context
import analytics.EventLogger

fun logEvent(context: Context, name: String) = EventLogger.logEvent(context, name)
