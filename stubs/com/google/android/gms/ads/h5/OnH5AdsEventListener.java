package com.google.android.gms.ads.h5;

/** Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here: the H5 ads event listener, a its event callback. */
public interface OnH5AdsEventListener {
    void a();
}
