package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import ads.formats.AppOpenAdLoadCallbackWrapper;

/**
 * Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: zzbu, the ad manager. No network: loading (E0) reports a failure to the app open
 * callback set with S.
 */
public final class zzbu {
    public zzw orientation;
    public AppOpenAdLoadCallbackWrapper appOpenCallback;

    public void D0(zzw orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void S(AppOpenAdLoadCallbackWrapper callback) throws RemoteException {
        this.appOpenCallback = callback;
    }

    public void E0(zzl request) throws RemoteException {
        if (appOpenCallback != null) {
            appOpenCallback.onAdFailedToLoad();
        }
    }
}
