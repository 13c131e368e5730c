package n4;

import android.os.Binder;
import android.os.IBinder;

/** Stand-in for Google Play services' ObjectWrapper (n4.b_2 in the decompiled code): a local object passed as an IObjectWrapper. */
public final class b_2 extends Binder implements a_2 {
    private final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // IObjectWrapper.Stub.asInterface.
    public static a_2 o(IBinder binder) {
        return wrapper.RemoteObjectStub.asInterface(binder);
    }

    // unwrap: only local wrappers are known here.
    public static Object q(a_2 wrapper) {
        if (wrapper instanceof b_2) {
            return ((b_2) wrapper).wrapped;
        }
        throw new IllegalArgumentException("Expected a local ObjectWrapper");
    }
}
