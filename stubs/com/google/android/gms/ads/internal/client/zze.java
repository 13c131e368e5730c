package com.google.android.gms.ads.internal.client;

import android.os.Parcelable;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: zze, the ad error parcel. */
public abstract class zze implements Parcelable {
}
