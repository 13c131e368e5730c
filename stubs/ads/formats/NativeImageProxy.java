/*
 * Reads one image of a native ad across the binder: each getter sends a parcel holding only the
 * interface token under its own call code, reads a single value from the reply and recycles the
 * reply itself.
 */
package ads.formats;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: the INativeAdImage proxy (1 drawable, 2 uri, 3 scale, 4 width, 5 height). */
public final class NativeImageProxy extends BinderProxyBase implements NativeImageInterface {
    public NativeImageProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage", 0);
    }

    @Override
    public IObjectWrapper getDrawable() throws RemoteException {
        Parcel reply = sendTransactionForReply(obtainParcel(), 1);
        IObjectWrapper drawable = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return drawable;
    }

    @Override
    public Uri getUri() throws RemoteException {
        Parcel reply = sendTransactionForReply(obtainParcel(), 2);
        Uri uri = (Uri) ParcelHelper.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public double getScale() throws RemoteException {
        Parcel reply = sendTransactionForReply(obtainParcel(), 3);
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }

    @Override
    public int getWidth() throws RemoteException {
        Parcel reply = sendTransactionForReply(obtainParcel(), 4);
        int width = reply.readInt();
        reply.recycle();
        return width;
    }

    @Override
    public int getHeight() throws RemoteException {
        Parcel reply = sendTransactionForReply(obtainParcel(), 5);
        int height = reply.readInt();
        reply.recycle();
        return height;
    }
}
