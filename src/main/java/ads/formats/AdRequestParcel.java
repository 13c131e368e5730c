/*
 * Immutable value holding an ad unit id, a format string and two parcelable objects, written to a
 * Parcel in SafeParcel layout. CREATOR is built by ParcelCreatorFactory with the argument 9.
 */
package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import creators.ParcelCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreatorFactory(9);
    public final String adUnitId;
    public final String adFormat;
    public final zzq adSize;
    public final zzl adRequestOptions;

    public AdRequestParcel(String adUnitId, String adFormat, zzq adSize, zzl adRequestOptions) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.adSize = adSize;
        this.adRequestOptions = adRequestOptions;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the start position that finishObject needs to close the object, so
        // every field write must sit between the two calls.
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        // Field ids 1 to 4 tell the reading side which value is which. Changing an id or its type
        // breaks parcels for that reader.
        SafeParcelWriter.writeString(parcel, 1, this.adUnitId);
        SafeParcelWriter.writeString(parcel, 2, this.adFormat);
        SafeParcelWriter.writeParcelable(parcel, 3, this.adSize, flags);
        SafeParcelWriter.writeParcelable(parcel, 4, this.adRequestOptions, flags);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
