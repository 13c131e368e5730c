/*
 * Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here. No network: every
 * load reports a failure (LoadAdError code 3, no fill). Only the members the app calls.
 */
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;
    public static final int ADCHOICES_TOP_RIGHT = 1;

    public final int mediaAspectRatio;
    public final int adChoicesPlacement;

    NativeAdOptions(int mediaAspectRatio, int adChoicesPlacement) {
        this.mediaAspectRatio = mediaAspectRatio;
        this.adChoicesPlacement = adChoicesPlacement;
    }

    public static final class Builder {
        private int mediaAspectRatio;
        private int adChoicesPlacement;

        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }

        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(mediaAspectRatio, adChoicesPlacement);
        }
    }
}
