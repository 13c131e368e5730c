/*
 * Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here. No network: every
 * load reports a failure (LoadAdError code 3, no fill). Only the members the app calls.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
