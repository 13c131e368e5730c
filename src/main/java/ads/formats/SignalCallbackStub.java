package ads.formats;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Binder stub for ISignalCallback. Codes 1 to 3 are consumed and answered with writeNoException;
 * any other code returns false and is left unhandled.
 */
public final class SignalCallbackStub extends BinderStub {

    public final QueryInfoGenerationCallback callback;

    public SignalCallbackStub() {
       super("com.google.android.gms.ads.internal.signals.ISignalCallback");
       this.callback = null;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2) {
        boolean bleh = true;

        // Arguments are read even though unused, so the parcel is consumed in order before
        // finishRead.
        if (code == 1) {
            parcel.readString();
            parcel.readString();
            ParcelUtils.finishRead(parcel);
        } else {
            QueryInfoGenerationCallback callback1 = callback;
            if (code == 2) {
                parcel.readString();
                ParcelUtils.finishRead(parcel);
                // null check on the callback, which is never set
                callback1.getClass();
            } else if (code == 3) {
                parcel.readString();
                parcel.readString();
                Bundle b = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.finishRead(parcel);
                callback1.getClass();
            } else {
                return false;
            }
        }

        parcel2.writeNoException();
        return bleh;
    }
}
