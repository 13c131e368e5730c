package ads.formats;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: IObjectWrapper.Stub.asInterface, the local object behind a binder (null if none). */
public final class RemoteObjectStub {
    public static IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
    }
}
