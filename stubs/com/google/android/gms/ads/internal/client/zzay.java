package com.google.android.gms.ads.internal.client;

import android.content.Context;

import ads.formats.AdapterCreator;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: zzay, whose instance e holds the client API b that makes ad managers. */
public final class zzay {
    public static final zzay e = new zzay();
    public final ClientApi b = new ClientApi();

    public static final class ClientApi {
        public zzbu b(Context context, zzq adSize, String adUnitId, AdapterCreator adapterCreator) {
            return new zzbu();
        }
    }
}
