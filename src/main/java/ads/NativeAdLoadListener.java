/*
 * Called once per loaded native ad. It inflates a fresh ad view from layoutRes through
 * NativeAdHelper, binds the ad and swaps the view into the container. onLoaded runs in every case,
 * even with no container or no inflated view, so callers always receive the ad.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.functions.Function1;

/**
 * Puts a loaded native ad into the container (when there is one) through the given layout, then
 * hands the ad to onLoaded.
 */
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final Context context;
    public final int layoutRes;
    public final Function1 onLoaded;
    public final FrameLayout container;

    public NativeAdLoadListener(Context context, int layoutRes, Function1 onLoaded, FrameLayout container) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.onLoaded = onLoaded;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = NativeAdHelper.createAdView(context, layoutRes);
        if (container != null && adView != null) {
            NativeAdHelper.bindNativeAd(nativeAd, adView);
            // Clearing first keeps a single ad view in the container across repeated loads.
            container.removeAllViews();
            container.addView(adView);
            container.setVisibility(View.VISIBLE);
        }
        if (onLoaded != null) onLoaded.invoke(nativeAd);
    }
}
