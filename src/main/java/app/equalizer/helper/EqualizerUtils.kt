/*
 * Groups Home's start-up hooks: initAds starts the Mobile Ads SDK with the activity, and
 * afterShareDialog forwards to maybeShowShareDialog.
 */
package app.equalizer.helper

import com.google.android.gms.ads.MobileAds
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity

/** Home's ad start-up and the step after the battery/share result. */
object EqualizerUtils {
    fun initAds(activity: HomeActivity) {
        MobileAds.initialize(activity)
    }

    /** The home interstitial is preloaded by HomeActivity itself ("home_inter_ad_priority"). */
    fun loadAds(activity: HomeActivity) {
    }

    fun afterShareDialog(activity: HomeActivity) {
        // The share sheet appears only when no other sheet is open.
        maybeShowShareDialog(activity)
    }
}
