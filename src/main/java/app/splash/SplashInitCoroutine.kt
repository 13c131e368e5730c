package app.splash

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.SplashActivity1
import logging.DebugLog

internal suspend inline fun SplashActivity1.runSplashInit() {
    helper?.consentInfo?.canRequestAds()
    DebugLog.log()

    val consentInfo = helper?.consentInfo
    // ready is set at once when there is no consent info or canRequestAds() returns true. Otherwise
    // it is not set here.
    if (consentInfo != null && !consentInfo.canRequestAds())
        helper?.stateFlow?.collect { ConsentShowCoroutine(this, null).invoke(it, null) }
    else
        ready = true
}
