package ads.formats;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Binder stub for ISignalCallback. Codes 1 to 3 are consumed and answered with writeNoException;
 * code 2 hands the error and code 3 the query signals to the callback. Any other code returns
 * false and is left unhandled.
 */
public final class SignalCallbackStub extends BinderStub {

    public final QueryInfoGenerationCallback callback;

    public SignalCallbackStub(QueryInfoGenerationCallback callback) {
       super("com.google.android.gms.ads.internal.signals.ISignalCallback");
       this.callback = callback;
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
                String error = parcel.readString();
                ParcelUtils.finishRead(parcel);
                callback1.onFailure(error);
            } else if (code == 3) {
                String query = parcel.readString();
                parcel.readString();
                Bundle b = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.finishRead(parcel);
                callback1.onSuccess(new QueryInfo(query));
            } else {
                return false;
            }
        }

        parcel2.writeNoException();
        return bleh;
    }
}
