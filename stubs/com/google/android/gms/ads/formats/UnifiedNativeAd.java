package com.google.android.gms.ads.formats;

/** Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here: the old unified native ad. */
public abstract class UnifiedNativeAd {
}
