/*
 * Holds an optional loaded native ad and shows it inside a container layout. isLoaded only reports
 * whether an ad is held.
 */
package extra.blue.line.adsmanager

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.google.android.gms.ads.nativead.NativeAd
import ads.NativeAdHelper
import premium.isPermanentlyRemoved

@Keep
data class NativeAdPair(
    var nativeAM: NativeAd? = null
) {

    fun populate(context: Context, layoutId: Int, layout: FrameLayout?) {
        // While ads are permanently removed nothing is shown, even if an ad is held.
        if (isPermanentlyRemoved(context)) return
        if (nativeAM != null) {
            val adView = NativeAdHelper.createAdView(context, layoutId)
            if (adView != null) {
                // runCatching catches any exception thrown while clearing, binding or adding the
                // view. If layout is null, both attempts do nothing.
                val populateResult = runCatching {
                    layout?.let {
                        layout.removeAllViews()
                        NativeAdHelper.bindNativeAd(nativeAM!!, adView)
                        layout.addView(adView)
                        layout.visibility = View.VISIBLE
                    }
                }
                // On failure, retry once the layout has been laid out
                populateResult.onFailure {
                    // The retry repeats the same four steps inside a runnable posted to the
                    // layout.
                    layout?.post {
                        layout.removeAllViews()
                        NativeAdHelper.bindNativeAd(nativeAM!!, adView)
                        layout.addView(adView)
                        layout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    fun isLoaded(): Boolean {
        return nativeAM != null
    }
}
