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
    public final boolean onTransact(int i2, Parcel parcel, Parcel parcel2) {
        if (i2 != 1) {
            return false;
        }
        parcel.readString();
        ParcelHelper.checkFullyRead(parcel);
        this.listener.a();
        parcel2.writeNoException();
        return true;
    }
}
