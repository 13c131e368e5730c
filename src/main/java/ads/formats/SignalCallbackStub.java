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
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        boolean handled = true;

        // Arguments are read even though unused, so the data is consumed in order before
        // finishRead.
        if (code == 1) {
            data.readString();
            data.readString();
            ParcelHelper.checkFullyRead(data);
        } else {
            QueryInfoGenerationCallback signalCallback = callback;
            if (code == 2) {
                String error = data.readString();
                ParcelHelper.checkFullyRead(data);
                signalCallback.onFailure(error);
            } else if (code == 3) {
                String query = data.readString();
                data.readString();
                Bundle extras = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                signalCallback.onSuccess(new QueryInfo(query));
            } else {
                return false;
            }
        }

        reply.writeNoException();
        return handled;
    }
}
