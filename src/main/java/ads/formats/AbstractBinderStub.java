package ads.formats;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class AbstractBinderStub extends BinderStub implements NativeAdViewHolderDelegate {
    public static final int interfaceVersion = 0;

    public AbstractBinderStub(String str) {
        super(str);
    }

    @Override
    public final boolean onTransact(int i2, Parcel parcel, Parcel parcel2) {
        if (i2 == 1 || i2 == 3) {
            IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            ParcelHelper.checkFullyRead(parcel);
        } else if (i2 != 2) {
            return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
