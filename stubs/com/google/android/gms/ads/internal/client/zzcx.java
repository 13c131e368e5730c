package com.google.android.gms.ads.internal.client;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: zzcx, a MuteThisAdReason over an IMuteThisAdReason. */
public final class zzcx {
    public final zzcw reason;

    public zzcx(zzcw reason) {
        this.reason = reason;
    }
}
