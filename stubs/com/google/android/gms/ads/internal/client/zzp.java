package com.google.android.gms.ads.internal.client;

import android.content.Context;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: zzp, which turns an ad request into its parcel; a is the shared instance. */
public final class zzp {
    public static final zzp a = new zzp();

    public zzl a(Context context, zzdx request) {
        return new zzl(request);
    }
}
