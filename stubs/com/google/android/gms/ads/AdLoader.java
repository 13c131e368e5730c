/*
 * Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here. No network: every
 * load reports a failure (LoadAdError code 3, no fill). Only the members the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Native ad loader; loadAd reports the failure to the ad listener and never loads an ad. */
public final class AdLoader {
    private final AdListener adListener;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            // Fails at once on the calling thread; the real loader requests an ad and answers
            // later on the main thread.
            adListener.onAdFailedToLoad(LoadAdError.noFill());
        }
    }

    public static final class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
