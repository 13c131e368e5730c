package ads.formats;

import android.os.IBinder;

import wrapper.RemoteObject;

/** Stand-in for Google Play services' IObjectWrapper.Stub under its ads.formats name; see wrapper.RemoteObjectStub. */
public final class RemoteObjectStub {
    public static RemoteObject asInterface(IBinder binder) {
        return wrapper.RemoteObjectStub.asInterface(binder);
    }
}
