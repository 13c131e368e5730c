package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: the proxy of a native ad across the binder; the icon, main image, AdChoices info and overlay. */
public abstract class NativeAdBinderProxy extends BinderProxyBase {
    public NativeAdBinderProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }

    public abstract NativeImageInterface getIcon() throws RemoteException;

    public abstract IInterface getInfo() throws RemoteException;

    public abstract NativeImageInterface getMainImage() throws RemoteException;

    public abstract IInterface getOverlay() throws RemoteException;
}
