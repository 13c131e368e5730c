package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import creators.ParcelCreatorFactory;
import parcels.ParcelableBase;
import writers.ParcelWriter;

/**
 * Parcelable request holding the ad unit id, format, size and options.
 */
public final class AdRequestParcel extends ParcelableBase {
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
        // The fields go under ids 1 to 4, between beginObject and finishObject. finishObject needs
        // the start value that beginObject returns.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.adUnitId);
        ParcelWriter.writeString(parcel, 2, this.adFormat);
        ParcelWriter.writeParcelable(parcel, 3, this.adSize, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.adRequestOptions, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
