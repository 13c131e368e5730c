package wrapper;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Google Play services' IObjectWrapper.Stub: asInterface, the local object or a proxy for a remote one. */
public final class RemoteObjectStub {
    public static RemoteObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (local instanceof RemoteObject) {
            return (RemoteObject) local;
        }
        return () -> binder;
    }
}
