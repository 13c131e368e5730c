/*
 * Groups two banner frame layouts so they can be hidden together; hideAds logs under the bannerAd
 * tag and then hides both.
 */
package app.home.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import logging.DebugLog;
import timber.log.Timber;

public final class BannerAdViews {

    public final FrameLayout primaryContainer;
    public final FrameLayout secondaryContainer;

    public BannerAdViews(FrameLayout primaryContainer, FrameLayout secondaryContainer) {
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
    }

    public final void hideAds(String reason) {
        Timber.tag("bannerAd");
        DebugLog.log();
        // GONE rather than INVISIBLE, so the containers give up their layout space instead of
        // leaving a blank gap.
        this.primaryContainer.setVisibility(View.GONE);
        this.secondaryContainer.setVisibility(View.GONE);
    }
}
