package parcels;

import android.os.Parcelable;

/** Stand-in for a Google Play services internal, which cannot be had here: AbstractSafeParcelable, the base of its safe parcels. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
