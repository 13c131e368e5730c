package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here: the old native ad
 * image; d (height) and e (width) are under the names the app calls.
 */
public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract double getScale();

        public abstract Uri getUri();

        public abstract int d();

        public abstract int e();
    }
}
