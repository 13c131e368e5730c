package com.google.android.gms.ads.internal.client;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: zzw, the app open ad orientation parcel. */
public final class zzw {
    public final int orientation;

    public zzw(int orientation) {
        this.orientation = orientation;
    }
}
