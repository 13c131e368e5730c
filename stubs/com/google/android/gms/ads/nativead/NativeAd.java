/*
 * Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here. No network: every
 * load reports a failure (LoadAdError code 3, no fill). Only the members the app calls.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.dynamic.IObjectWrapper;
import ads.formats.j3_2;

/** Native ad assets, under the names the app calls: a advertiser, b body, c call to action,
 * d headline, e icon, f star rating, g the media content. */
public abstract class NativeAd {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract j3_2 e();

    public abstract Double f();

    public abstract IObjectWrapper g();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
