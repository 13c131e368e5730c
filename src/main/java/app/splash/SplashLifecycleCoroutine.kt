/*
 * Runs SystemBarsCoroutine each time the splash activity resumes, cancelling it when paused and
 * restarting it on the next resume.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.SplashActivity1

internal suspend inline fun SplashActivity1.runSplashLifecycle() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { SystemBarsCoroutine(this@runSplashLifecycle, null).invokeSuspend(Unit) }
}
