/*
 * Binder stub for one incoming event. On code 1 it reads a string, checks that the parcel is fully
 * consumed, calls listener.a() and writes a no-exception reply. Every other code returns false.
 */
package ads.formats;

import android.os.Parcel;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;

public final class H5AdsEventListenerStub extends BinderStub implements H5AdsEventListenerInterface {
    public final OnH5AdsEventListener listener;

    public H5AdsEventListenerStub(OnH5AdsEventListener listener) {
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
        this.listener = listener;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        data.readString();
        // The check runs before the listener, so the listener is not reached unless the parcel
        // passes it.
        ParcelHelper.checkFullyRead(data);
        this.listener.a();
        reply.writeNoException();
        return true;
    }
}
