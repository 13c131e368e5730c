/*
 * Splash check step that only calls savePresetsToDb on the splash activity.
 */
package app.splash

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.SplashActivity1

internal suspend inline fun SplashActivity1.runSplashCheck() {
    savePresetsToDb()
}
