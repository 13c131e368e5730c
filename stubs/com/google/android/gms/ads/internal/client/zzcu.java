package com.google.android.gms.ads.internal.client;

import android.os.IBinder;

import ads.formats.BinderProxyBase;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: zzcu, the IMuteThisAdReason proxy. */
public final class zzcu extends BinderProxyBase implements zzcw {
    public zzcu(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }
}
