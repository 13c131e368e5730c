/*
 * Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here. No network: every
 * load reports a failure (LoadAdError code 3, no fill). Only the members the app calls.
 */
package com.google.android.gms.ads;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration;

    /** Nothing to start without the SDK. */
    public static void initialize(android.content.Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
