package ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: Parcel helpers of its signal and native ad Binder code. */
public final class ParcelUtils {
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    public static void finishRead(Parcel parcel) {
        ParcelHelper.checkFullyRead(parcel);
    }

    // A leading 0 stands for null, anything else for a value that follows.
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
