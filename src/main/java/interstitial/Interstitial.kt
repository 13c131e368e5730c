package interstitial

import android.app.Activity
import ads.BillingHolder

/** The show-held-interstitial function under the name the lighting screen uses. */
fun showInterAd(activity: Activity, type: Int) = BillingHolder.showAd(activity, type)
