package com.google.android.gms.ads.internal.client;

import android.os.IBinder;

import ads.formats.BinderProxyBase;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: zzdo, the IVideoController proxy. */
public final class zzdo extends BinderProxyBase implements zzdq {
    public zzdo(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }
}
