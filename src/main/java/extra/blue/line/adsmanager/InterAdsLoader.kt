package extra.blue.line.adsmanager

import android.content.Context
import ads.callback.NoArgCallback
import ads.callback.UnaryCallback

/**
 * The interstitial loader as Kotlin calls it: InterAdsManagerKt.loadInterstitialAd with no
 * placement check.
 */
fun loadInterstitialAd(
    context: Context,
    unit: ADUnitType,
    showLoadingDialog: Boolean,
    onLoaded: UnaryCallback<*>?,
    onAdDismissed: NoArgCallback?,
    onAdNotLoad: NoArgCallback?
) = InterAdsManagerKt.showInterAd(context, unit, showLoadingDialog, onLoaded, onAdDismissed, onAdNotLoad)
