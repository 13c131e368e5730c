package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zzdq;

/** Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here: the video controller, zzb sets its remote side. */
public final class VideoController {
    private final Object lock = new Object();
    private zzdq delegate;

    public void zzb(zzdq delegate) {
        synchronized (lock) {
            this.delegate = delegate;
        }
    }
}
