package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: zzl, the ad request parcel sent to the ad manager; it carries the request it was made from. */
public final class zzl implements Parcelable {
    public final zzdx request;

    public zzl(zzdx request) {
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The request's own fields are not known here, so nothing of it is written.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
