/*
 * Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here. No network: every
 * load reports a failure (LoadAdError code 3, no fill). Only the members the app calls.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** No ad server answered, so there is no response to describe. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    /** The failure every load reports here: no network and no ad. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No ad config.");
    }
}
