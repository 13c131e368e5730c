/*
 * Two no-argument hooks; the implementer decides what each does.
 */
package app.callbacks

/** What the booster screen hears from ForegroundService: connected, and destroyed (called from ActionHandler.reset). */
interface ServiceCallback {
    fun onServiceConnected()

    fun onServiceDestroy()
}
