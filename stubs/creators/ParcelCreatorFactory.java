package creators;

import android.os.Parcel;
import android.os.Parcelable;

import ads.formats.AdRequestParcel;

/**
 * Stand-in for a Google Play services internal, which cannot be had here: its safe parcel creators, told apart by kind; kind 9 reads an AdRequestParcel as
 * SafeParcelWriter wrote it. Fields other than the two strings are not known here and are
 * skipped.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        in.readInt();
        int end = in.readInt() + in.dataPosition();
        String adUnitId = null;
        String adFormat = null;
        while (in.dataPosition() < end) {
            int id = in.readInt() & 0xFFFF;
            int size = in.readInt();
            int next = in.dataPosition() + size;
            if (id == 1) {
                adUnitId = in.readString();
            } else if (id == 2) {
                adFormat = in.readString();
            }
            in.setDataPosition(next);
        }
        return new AdRequestParcel(adUnitId, adFormat, null, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
