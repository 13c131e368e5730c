package com.google.android.gms.ads.internal.client;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: zzdx, the ad request as the SDK keeps it. */
public final class zzdx {
}
