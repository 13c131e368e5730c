/*
 * Bridges ad load results to the layout. Each listener is tied to one container and an optional
 * set of banner views, and any of its three values may be null. On failure the steps run log,
 * hide, then notify, so onFailed sees the container already gone. On success only the container's
 * visibility changes.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.home.callbacks.BannerAdViews;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

/**
 * Ad listener of the native and banner loads: a failed load hides the container (and the banner
 * views), then runs onFailed; a loaded banner shows its container.
 */
public final class BannerAdListener extends AdListener {
    public final Function0 onFailed;
    public final FrameLayout container;
    public final BannerAdViews bannerViews;

    public BannerAdListener(Function0 onFailed, FrameLayout container, BannerAdViews bannerViews) {
        this.onFailed = onFailed;
        this.container = container;
        this.bannerViews = bannerViews;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Both native and banner failures are logged under the NativeAd tag.
        Timber.tag("NativeAd").d("load failed: %s", error.getMessage());
        if (container != null) container.setVisibility(View.GONE);
        if (bannerViews != null) bannerViews.hideAds(error.getMessage());
        if (onFailed != null) onFailed.invoke();
    }

    @Override
    public final void onAdLoaded() {
        // Only visibility changes here; the container's children are left as they are.
        if (container != null) container.setVisibility(View.VISIBLE);
    }
}
