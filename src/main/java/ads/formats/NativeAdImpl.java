package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzcu;
import com.google.android.gms.ads.internal.client.zzcv;
import com.google.android.gms.ads.internal.client.zzcw;
import com.google.android.gms.ads.internal.client.zzcx;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

/**
 * Wraps a remote native ad binder. Images, mute reasons and the icon are fetched once here; the
 * string, rating and object getters make a fresh remote call every time.
 */
public final class NativeAdImpl extends NativeAd {
    public final ArrayList images = new ArrayList();
    public final ArrayList muteReasons = new ArrayList();
    public final NativeAdBinderProxy remote;
    public final NativeAdImage icon;

    public NativeAdImpl(NativeAdBinderProxy nativeAdBinderProxy) {
        this.remote = nativeAdBinderProxy;
        NativeAdImage nativeAdImage = null;
        try {
            // Transaction 3 returns the image list. If it throws, images stays empty and
            // construction goes on with the next fetch.
            Parcel reply = nativeAdBinderProxy.sendTransactionForReply(nativeAdBinderProxy.obtainParcel(), 3);
            ArrayList readArrayList = reply.readArrayList(ParcelHelper.CLASS_LOADER);
            // The reply is recycled as soon as the list has been read from it.
            reply.recycle();
            if (readArrayList != null) {
                for (Object obj : readArrayList) {
                    NativeImageInterface nativeImageInterface = null;
                    // Entries that are not binders become null and are skipped, so images can hold
                    // fewer items than the reply.
                    if (!(obj instanceof IBinder)) {
                        obj = null;
                    }
                    IBinder iBinder = (IBinder) obj;
                    if (iBinder != null) {
                        // Reading the stub's field makes sure its class is loaded
                        int stubVersion = NativeImageStub.interfaceVersion;
                        // A local implementation is used directly. Any other binder is wrapped in
                        // a proxy.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (queryLocalInterface instanceof NativeImageInterface) {
                            nativeImageInterface = (NativeImageInterface) queryLocalInterface;
                        } else {
                            nativeImageInterface = new NativeImageProxy(iBinder);
                        }
                    }
                    if (nativeImageInterface != null) {
                        this.images.add(new NativeAdImage(nativeImageInterface));
                    }
                }
            }
        } catch (RemoteException e2) {
            AdLog.logException("", (Throwable) e2);
        }
        try {
            NativeAdBinderInterface nativeAdBinderInterface = this.remote;
            // Transaction 23 returns the mute reasons and is handled like the images. A failure
            // leaves muteReasons empty.
            Parcel reply = nativeAdBinderInterface.sendTransactionForReply(nativeAdBinderInterface.obtainParcel(), 23);
            ArrayList readArrayList2 = reply.readArrayList(ParcelHelper.CLASS_LOADER);
            reply.recycle();
            if (readArrayList2 != null) {
                for (Object obj2 : readArrayList2) {
                    zzcw zzcw = null;
                    if (!(obj2 instanceof IBinder)) {
                        obj2 = null;
                    }
                    IBinder iBinder2 = (IBinder) obj2;
                    if (iBinder2 != null) {
                        // Reading the stub's field makes sure its class is loaded
                        int stubVersion = zzcv.c;
                        IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
                        if (queryLocalInterface2 instanceof zzcw) {
                            zzcw = (zzcw) queryLocalInterface2;
                        } else {
                            zzcw = new zzcu(iBinder2, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
                        }
                    }
                    if (zzcw != null) {
                        this.muteReasons.add(new zzcx(zzcw));
                    }
                }
            }
        } catch (RemoteException e3) {
            AdLog.logException("", (Throwable) e3);
        }
        try {
            // A null icon or a failed call leaves icon null, and getIcon() then returns null.
            NativeImageInterface w1 = this.remote.getIcon();
            if (w1 != null) {
                nativeAdImage = new NativeAdImage(w1);
            }
        } catch (RemoteException e4) {
            AdLog.logException("", (Throwable) e4);
        }
        // icon is final, so it is assigned exactly once, after the try, whatever the outcome.
        this.icon = nativeAdImage;
        try {
            if (this.remote.getInfo() != null) {
                new NativeAdInfo(this.remote.getInfo());
            }
        } catch (RemoteException e5) {
            AdLog.logException("", (Throwable) e5);
        }
    }

    @Override
    public final String getAdvertiser() {
        try {
            NativeAdBinderInterface nativeAdBinderInterface = this.remote;
            // Each string getter sends an empty request with its own code (7, 4, 6, 2). It returns
            // null when the call throws.
            Parcel reply = nativeAdBinderInterface.sendTransactionForReply(nativeAdBinderInterface.obtainParcel(), 7);
            String readString = reply.readString();
            reply.recycle();
            return readString;
        } catch (RemoteException e2) {
            AdLog.logException("", (Throwable) e2);
            return null;
        }
    }

    @Override
    public final String getBody() {
        try {
            NativeAdBinderInterface nativeAdBinderInterface = this.remote;
            Parcel reply = nativeAdBinderInterface.sendTransactionForReply(nativeAdBinderInterface.obtainParcel(), 4);
            String readString = reply.readString();
            reply.recycle();
            return readString;
        } catch (RemoteException e2) {
            AdLog.logException("", (Throwable) e2);
            return null;
        }
    }

    @Override
    public final String getCallToAction() {
        try {
            NativeAdBinderInterface nativeAdBinderInterface = this.remote;
            Parcel reply = nativeAdBinderInterface.sendTransactionForReply(nativeAdBinderInterface.obtainParcel(), 6);
            String readString = reply.readString();
            reply.recycle();
            return readString;
        } catch (RemoteException e2) {
            AdLog.logException("", (Throwable) e2);
            return null;
        }
    }

    @Override
    public final String getHeadline() {
        try {
            NativeAdBinderInterface nativeAdBinderInterface = this.remote;
            Parcel reply = nativeAdBinderInterface.sendTransactionForReply(nativeAdBinderInterface.obtainParcel(), 2);
            String readString = reply.readString();
            reply.recycle();
            return readString;
        } catch (RemoteException e2) {
            AdLog.logException("", (Throwable) e2);
            return null;
        }
    }

    @Override
    public final NativeAdImage getIcon() {
        return this.icon;
    }

    @Override
    public final Double getStarRating() {
        try {
            NativeAdBinderInterface nativeAdBinderInterface = this.remote;
            Parcel reply = nativeAdBinderInterface.sendTransactionForReply(nativeAdBinderInterface.obtainParcel(), 8);
            double readDouble = reply.readDouble();
            reply.recycle();
            // A reply of -1.0 means no value, so it maps to null, just as a failed call does.
            if (readDouble == -1.0d) {
                return null;
            }
            return Double.valueOf(readDouble);
        } catch (RemoteException e2) {
            AdLog.logException("", (Throwable) e2);
            return null;
        }
    }

    @Override
    public final IObjectWrapper g() {
        IObjectWrapper remoteObject;
        try {
            NativeAdBinderInterface nativeAdBinderInterface = this.remote;
            // Transaction 18 returns a strong binder wrapped as an IObjectWrapper. The result is null
            // on failure.
            Parcel reply = nativeAdBinderInterface.sendTransactionForReply(nativeAdBinderInterface.obtainParcel(), 18);
            remoteObject = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            reply.recycle();
        } catch (RemoteException e2) {
            AdLog.logException("", (Throwable) e2);
            remoteObject = null;
        }
        return remoteObject;
    }
}
