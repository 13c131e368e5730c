package app.splash

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.SplashActivity1
import logging.DebugLog

internal suspend inline fun SplashActivity1.runSplashInit() {
    consentFlow?.consentInfo?.canRequestAds()
    DebugLog.log()

    val consentInfo = consentFlow?.consentInfo
    // ready is set at once when there is no consent info or canRequestAds() returns true. Otherwise
    // it is not set here.
    if (consentInfo != null && !consentInfo.canRequestAds())
        consentFlow?.stateFlow?.collect { ConsentShowCoroutine(this, null).invoke(it, null) }
    else
        ready = true
}
