package com.google.android.gms.ads.internal.client;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: zzcv, the IMuteThisAdReason stub, of which only the version c is read. */
public final class zzcv {
    public static final int c = 0;
}
