/*
 * Shows the onboarding layout and, for users who are not ad-free, launches an interstitial only
 * when the application already holds one in interAdPair; leaving by back clears the application's
 * nativeAdPair.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity

import android.os.Bundle
import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp
import extra.volumeboosters.bassbooster.superloud.equalizer.R
import base.BaseActivity
import ads.InterAdLauncher
import r2.AdsHelper
import logging.DebugLog
import timber.log.Timber

class OnboardActivity : BaseActivity() {

    override fun onBackPressed() {
        super.onBackPressed()
        (application as BoosterApp).nativeAdPair = null
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        if (!AdsHelper.isAdFree(this)) {
            if ((application as BoosterApp).interAdPair != null ) {
                InterAdLauncher.showAd(this,1)
                Timber.tag("IntAd")
                DebugLog.log()
            }
        }
    }
}
