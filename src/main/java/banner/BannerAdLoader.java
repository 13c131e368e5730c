/*
 * Places one banner ad in a container on each call. The unit's resource id is resolved to a
 * string, and a BANNER-size AdView becomes the container's only child before the request is sent.
 * The listener receives the container and the banner views so that it can react to the outcome.
 */
package banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.BannerAdListener;

import app.home.callbacks.BannerAdViews;

import extra.blue.line.adsmanager.ADUnitPlacements;

import util.AdsHelper;

/**
 * Loads a banner into the container. Ad-free users and units without an id get no banner, and
 * the banner views are hidden, as after a failed load.
 */
public final class BannerAdLoader {
    public final void loadBanner(Activity activity, FrameLayout container, ADUnitPlacements unit, BannerAdViews bannerViews) {
        Integer adUnitIDAM = unit.getAdUnitIDAM();
        if (AdsHelper.isAdFree(activity) || adUnitIDAM == null) {
            bannerViews.hideAds("no banner");
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(adUnitIDAM));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerAdListener(null, container, bannerViews));
        // Clearing first means a repeated call replaces the earlier banner instead of adding a
        // second one.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
