/*
 * A binder stub that answers transaction codes 1, 2 and 3 and returns false for any other code.
 * For codes 1 and 3 it first reads a strong binder as an IObjectWrapper and checks that the parcel
 * is fully consumed.
 */
package ads.formats;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class AbstractBinderStub extends BinderStub implements NativeAdViewHolderDelegate {
    public static final int interfaceVersion = 0;

    public AbstractBinderStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1 || code == 3) {
            IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.checkFullyRead(data);
        } else if (code != 2) {
            // False tells the binder framework that the code was not handled here. Handled codes
            // fall through and write the no-exception reply header.
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
