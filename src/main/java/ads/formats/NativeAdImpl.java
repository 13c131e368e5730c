/*
 * Wraps a remote native-ad binder behind the NativeAd API. The constructor eagerly fetches the
 * image list, the mute reasons, the icon and the info object in four separate try blocks, so a
 * RemoteException in one step is logged and the later steps still run. The icon is cached for the
 * object's lifetime, while the text, rating and g() getters make a fresh transaction on every
 * call. Each remote failure is logged and becomes an empty list, a null field or a null return
 * instead of an exception.
 */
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

public final class NativeAdImpl extends NativeAd {
    /**
     * Filled once by the constructor from transaction 3. It stays empty if the reply carries no
     * list or the call fails.
     */
    public final ArrayList images = new ArrayList();
    /**
     * Filled once from transaction 23, with each binder wrapped in a zzcx. A failed call leaves it
     * empty.
     */
    public final ArrayList muteReasons = new ArrayList();
    public final NativeAdBinderProxy remote;
    /**
     * Read once in the constructor and returned unchanged by getIcon().
     */
    public final NativeAdImage icon;

    public NativeAdImpl(NativeAdBinderProxy remote) {
        this.remote = remote;
        NativeAdImage readIcon = null;
        try {
            // Transaction 3 replies with a list. The reply is recycled right after the list is
            // read, so nothing may read from it afterwards.
            Parcel reply = remote.sendTransactionForReply(remote.obtainParcel(), 3);
            ArrayList imageList = reply.readArrayList(ParcelHelper.CLASS_LOADER);
            reply.recycle();
            if (imageList != null) {
                for (Object imageEntry : imageList) {
                    NativeImageInterface imageInterface = null;
                    // Entries that are not binders become null and are dropped. For a reply list
                    // [binderA, "x", null], only binderA yields a NativeAdImage.
                    if (!(imageEntry instanceof IBinder)) {
                        imageEntry = null;
                    }
                    IBinder iBinder = (IBinder) imageEntry;
                    if (iBinder != null) {
                        // Reading the stub's field makes sure its class is loaded
                        int stubVersion = NativeImageStub.interfaceVersion;
                        // A binder whose object lives in this process returns that object for
                        // direct use. Otherwise the lookup gives nothing usable and the binder is
                        // wrapped in a NativeImageProxy.
                        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (localInterface instanceof NativeImageInterface) {
                            imageInterface = (NativeImageInterface) localInterface;
                        } else {
                            imageInterface = new NativeImageProxy(iBinder);
                        }
                    }
                    if (imageInterface != null) {
                        this.images.add(new NativeAdImage(imageInterface));
                    }
                }
            }
        } catch (RemoteException e2) {
            AdLog.logException("", e2);
        }
        // Same list-of-binders handling as the image list, but with the mute-reason descriptor for
        // the local lookup and zzcu as the fallback proxy.
        try {
            BinderProxyBase binderInterface = this.remote;
            Parcel reply = binderInterface.sendTransactionForReply(binderInterface.obtainParcel(), 23);
            ArrayList reasons = reply.readArrayList(ParcelHelper.CLASS_LOADER);
            reply.recycle();
            if (reasons != null) {
                for (Object reasonEntry : reasons) {
                    zzcw muteReason = null;
                    if (!(reasonEntry instanceof IBinder)) {
                        reasonEntry = null;
                    }
                    IBinder iBinder2 = (IBinder) reasonEntry;
                    if (iBinder2 != null) {
                        // Reading the stub's field makes sure its class is loaded
                        int stubVersion = zzcv.c;
                        IInterface localInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
                        if (localInterface2 instanceof zzcw) {
                            muteReason = (zzcw) localInterface2;
                        } else {
                            muteReason = new zzcu(iBinder2, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
                        }
                    }
                    if (muteReason != null) {
                        this.muteReasons.add(new zzcx(muteReason));
                    }
                }
            }
        } catch (RemoteException e3) {
            AdLog.logException("", e3);
        }
        try {
            // A null icon or a failed call leaves icon null, and getIcon() then returns null.
            NativeImageInterface iconInterface = this.remote.getIcon();
            if (iconInterface != null) {
                readIcon = new NativeAdImage(iconInterface);
            }
        } catch (RemoteException e4) {
            AdLog.logException("", e4);
        }
        // Assigning through the local gives the final field exactly one value, whether or not the
        // icon call threw.
        this.icon = readIcon;
        try {
            if (this.remote.getInfo() != null) {
                new NativeAdInfo(this.remote.getInfo());
            }
        } catch (RemoteException e5) {
            AdLog.logException("", e5);
        }
    }

    @Override
    public final String getAdvertiser() {
        try {
            BinderProxyBase binderInterface = this.remote;
            Parcel reply = binderInterface.sendTransactionForReply(binderInterface.obtainParcel(), 7);
            String text = reply.readString();
            reply.recycle();
            return text;
        } catch (RemoteException e2) {
            AdLog.logException("", e2);
            return null;
        }
    }

    @Override
    public final String getBody() {
        try {
            BinderProxyBase binderInterface = this.remote;
            Parcel reply = binderInterface.sendTransactionForReply(binderInterface.obtainParcel(), 4);
            String text = reply.readString();
            reply.recycle();
            return text;
        } catch (RemoteException e2) {
            AdLog.logException("", e2);
            return null;
        }
    }

    @Override
    public final String getCallToAction() {
        try {
            BinderProxyBase binderInterface = this.remote;
            Parcel reply = binderInterface.sendTransactionForReply(binderInterface.obtainParcel(), 6);
            String text = reply.readString();
            reply.recycle();
            return text;
        } catch (RemoteException e2) {
            AdLog.logException("", e2);
            return null;
        }
    }

    @Override
    public final String getHeadline() {
        try {
            BinderProxyBase binderInterface = this.remote;
            Parcel reply = binderInterface.sendTransactionForReply(binderInterface.obtainParcel(), 2);
            String text = reply.readString();
            reply.recycle();
            return text;
        } catch (RemoteException e2) {
            AdLog.logException("", e2);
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
            BinderProxyBase binderInterface = this.remote;
            Parcel reply = binderInterface.sendTransactionForReply(binderInterface.obtainParcel(), 8);
            double rating = reply.readDouble();
            reply.recycle();
            if (rating == -1.0d) {
                return null;
            }
            return Double.valueOf(rating);
        } catch (RemoteException e2) {
            AdLog.logException("", e2);
            return null;
        }
    }

    @Override
    public final IObjectWrapper g() {
        IObjectWrapper remoteObject;
        try {
            BinderProxyBase binderInterface = this.remote;
            // Transaction 18 returns a strong binder wrapped as an IObjectWrapper. The result is null
            // on failure.
            Parcel reply = binderInterface.sendTransactionForReply(binderInterface.obtainParcel(), 18);
            remoteObject = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            reply.recycle();
        } catch (RemoteException e2) {
            AdLog.logException("", e2);
            remoteObject = null;
        }
        return remoteObject;
    }
}
