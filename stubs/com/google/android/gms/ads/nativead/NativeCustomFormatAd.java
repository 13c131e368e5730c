package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here: the custom format ad listeners, a their callback. */
public interface NativeCustomFormatAd {
    interface OnCustomFormatAdLoadedListener {
        void a();
    }

    interface OnCustomClickListener {
        void a();
    }
}
