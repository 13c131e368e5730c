package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/** Stand-in for Google Play services' AbstractSafeParcelable, which cannot be had here: the base of its safe parcels. */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
