/*
 * Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here. No network: every
 * load reports a failure (LoadAdError code 3, no fill). Only the members the app calls.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
