package app.callbacks

/** What the booster screen hears from ForegroundService: connected, and destroyed (≡ reset). */
interface ServiceCallback {
    fun onServiceConnected()

    fun onServiceDestroy()
}
