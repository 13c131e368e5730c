package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here: the old native ad
 * image, under the names called (a drawable, b scale, c uri, d height, e width).
 */
public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable a();

        public abstract double b();

        public abstract Uri c();

        public abstract int d();

        public abstract int e();
    }
}
