/*
 * Wraps a NativeAdBinderProxy as a UnifiedNativeAd: the constructor fetches the image list (code
 * 3), the mute reasons (code 23), the main image and the overlay up front, while the text, rating,
 * video controller and object getters make a fresh round trip on every call. Each remote call
 * obtains a parcel from the delegate, sends it with a transaction code, reads the reply and
 * recycles it. A RemoteException is caught step by step, so one failed fetch leaves its list empty
 * or its field null but neither stops the other steps nor reaches the caller.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.internal.client.zzcu;
import com.google.android.gms.ads.internal.client.zzcw;
import com.google.android.gms.ads.internal.client.zzcx;
import com.google.android.gms.ads.internal.client.zzdo;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UnifiedNativeAdImpl extends UnifiedNativeAd {

    /**
     * Holds one NativeImage for each list entry that resolved to an image interface; stays empty
     * if the call throws or the reply list is null.
     */
    public final ArrayList nativeAdImages;
    public final NativeImage mainImage;
    public final NativeAdBinderProxy delegate;
    public final VideoController videoController;
    /**
     * Holds one zzcx built from each mute reason binder in the transaction 23 reply, filled the
     * same way as nativeAdImages.
     */
    public final ArrayList muteReasons;

    public UnifiedNativeAdImpl(NativeAdBinderProxy delegate) {
        super();
        nativeAdImages = new ArrayList();
        muteReasons = new ArrayList();
        // Created once here and returned by every getVideoController call.
        videoController = new VideoController();
        this.delegate = delegate;
        NativeImage readMainImage = null;
        try {
            // Transaction 3 replies with a list read through ParcelHelper.CLASS_LOADER; the reply
            // parcel is recycled as soon as the list is read, before its entries are converted.
            Parcel parcel = delegate.sendTransactionForReply(delegate.obtainParcel(), 3);
            List images = parcel.readArrayList(ParcelHelper.CLASS_LOADER);
            parcel.recycle();
            if (images != null) {
                Iterator iterator = images.iterator();
                do {
                    if (!iterator.hasNext())
                        break;
                    Object entry = iterator.next();
                    NativeImageInterface imageInterface = null;
                    // Entries that are not IBinder are skipped, because imageInterface stays null
                    // for them.
                    if (entry instanceof IBinder) {
                        IBinder imageBinder = (IBinder) entry;
                        if (imageBinder == null)
                            imageInterface = null;
                        else {
                            // A binder living in this process returns its own NativeImageInterface
                            // from queryLocalInterface and is used directly; otherwise a
                            // NativeImageProxy is built around the binder.
                            IInterface localInterface = imageBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (localInterface instanceof NativeImageInterface)
                                imageInterface = (NativeImageInterface) localInterface;
                            else
                                imageInterface = new NativeImageProxy(imageBinder);
                        }
                    }
                    // A RemoteException inside the NativeImage constructor is caught there per
                    // property, so the image is still added, with default values for any property
                    // that failed.
                    if (imageInterface != null) {
                        NativeImage image = new NativeImage(imageInterface);
                        nativeAdImages.add(image);
                    }
                } while(true);
            }
        } catch (RemoteException e){
            AdLog.d("", e);
        }
        try {
            // A null list or a RemoteException here leaves muteReasons empty, while the images
            // already fetched above are kept.
            Parcel parcel = delegate.sendTransactionForReply(delegate.obtainParcel(), 23);
            List reasons = parcel.readArrayList(ParcelHelper.CLASS_LOADER);
            parcel.recycle();
            if(reasons != null) {
                Iterator iterator = reasons.iterator();
               do {
                    if(!iterator.hasNext())
                        break;
                    Object entry = iterator.next();
                    zzcw muteReason = null;
                    if (entry instanceof IBinder) {
                        IBinder iBinder = (IBinder) entry;
                        if (iBinder != null) {
                            // Resolved like the images: a local zzcw is used as is, otherwise a
                            // zzcu is built from the binder and the same interface descriptor.
                            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
                            if (localInterface instanceof zzcw)
                                muteReason = (zzcw) localInterface;
                            else
                                muteReason = new zzcu(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
                        }
                    }
                    if (muteReason != null) {
                        zzcx reason = new zzcx(muteReason);
                        muteReasons.add(reason);
                    }
                }while(true);
            }
        }catch (RemoteException e) {
            AdLog.d("", e);
            }

        try {
            // mainImage stays null when the delegate returns no image or the call throws; it is
            // assigned once from readMainImage so the final field is set on every path.
            NativeImageInterface mainImageInterface = delegate.getMainImage();
            if (mainImageInterface != null) {
                readMainImage = new NativeImage(mainImageInterface);
            }
        }catch (RemoteException e){
            AdLog.d("", e);
            }
        mainImage = readMainImage;

        try{
            if(delegate.getOverlay() != null){
                new OverlayProxy(delegate.getOverlay());}
        }catch (RemoteException e) {
            AdLog.d("", e);
        }
    }

    /**
     * Returns the same VideoController instance on every call, even when the remote call throws or
     * the reply holds no controller binder.
     */
    public final VideoController getVideoController() {
        VideoController videoController = this.videoController;
        BinderProxyBase binderInterface = delegate;
        try {
            zzdq controller = null;
            zzdq current;
            // Transaction 11 replies with a controller binder; a local zzdq is used as is,
            // otherwise it is wrapped in a zzdo.
            Parcel reply = binderInterface.sendTransactionForReply(binderInterface.obtainParcel(), 11);
            IBinder strongBinder = reply.readStrongBinder();
            if(strongBinder == null){
                current = null;
            }else{
                IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
                current = localInterface instanceof zzdq ? (zzdq) localInterface : new zzdo(strongBinder);
            }
            reply.recycle();
            // a controller is only attached when the ad reports one; it is then fetched again
            if(current != null){
                // The binder from this second transaction 11 call decides what reaches zzb; if it
                // comes back null, null is passed.
                reply = binderInterface.sendTransactionForReply(binderInterface.obtainParcel(), 11);
                strongBinder = reply.readStrongBinder();
                if(strongBinder != null) {
                    IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
                    if (localInterface instanceof zzdq)
                        controller = (zzdq) localInterface;
                    else
                        controller = new zzdo(strongBinder);
                }
                reply.recycle();
                videoController.zzb(controller);
            }
        } catch (RemoteException e) {
                AdLog.d("Exception occurred while getting video controller", e);
        }

        return videoController;
    }

    /**
     * Makes one transaction 8 round trip on each call; the rating is not cached.
     */
    public final Double getStarRating() {
        try {
            BinderProxyBase binderInterface = delegate;
            Parcel parcel = binderInterface.sendTransactionForReply(binderInterface.obtainParcel(), 8);
            double starRate = parcel.readDouble();
            parcel.recycle();
            // A reply of -1.0 is turned into null, so 4.5 gives Double 4.5 and -1.0 gives null; a
            // failed call also gives null.
            if (starRate == -1.0) return null;
            Double starRating = Double.valueOf(starRate);
            return starRating;
        } catch (RemoteException e) {
            AdLog.d("", e);
        }
        return null;
    }

    /**
     * Returns null when IObjectWrapper.Stub.asInterface gives null for the reply binder, or when
     * the call fails.
     */
    public final Object c() {
        try {
            BinderProxyBase binderInterface = delegate;
            Parcel parcel = binderInterface.obtainParcel();
            parcel = binderInterface.sendTransactionForReply(parcel, 19);
            IBinder binder = parcel.readStrongBinder();
            // The reply binder is converted with IObjectWrapper.Stub.asInterface and then
            // unwrapped, so the caller gets the object held inside the wrapper, not the wrapper
            // itself.
            IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(binder);
            parcel.recycle();
            if(objectWrapper != null){
                Object unwrapped = ObjectWrapper.unwrap(objectWrapper);
                return unwrapped;
            }

        }catch (RemoteException e) {
            AdLog.d("", e);
            return null;
        }
        return null;
    }

    /**
     * The string getters each make one round trip that differs only in transaction code:
     * getAdvertiser 7, getBody 4, getCallToAction 6, getHeadline 2, h 10, i 9. Each returns null on
     * RemoteException.
     */
    public final String getAdvertiser() {
        try {
            BinderProxyBase binderInterface = delegate;
            Parcel localParcel = binderInterface.obtainParcel();
            localParcel = binderInterface.sendTransactionForReply(localParcel, 7);
            // Parcel.readString gives null when a null string was written, so a null result alone
            // does not mean the call failed.
            String text = localParcel.readString();
            // The string is read before the parcel is recycled; reading after recycle would use a
            // parcel already returned to the pool.
            localParcel.recycle();
            return text;
        } catch (RemoteException e) {
            AdLog.d("", e);
            return null;
        }
    }

    public final String getBody() {
        try {
            BinderProxyBase binderInterface = delegate;
            Parcel localParcel = binderInterface.obtainParcel();
            localParcel = binderInterface.sendTransactionForReply(localParcel, 4);
            String text = localParcel.readString();
            localParcel.recycle();
            return text;
        }catch (RemoteException e) {
            AdLog.d("", e);
            return null;
        }
    }

    public final String getCallToAction() {
        try {
            BinderProxyBase binderInterface = delegate;
            Parcel parcel = binderInterface.obtainParcel();
            parcel = binderInterface.sendTransactionForReply(parcel, 6);
            String text = parcel.readString();
            parcel.recycle();
            return text;
        }catch (RemoteException e) {
            AdLog.d("", e);
            return null;
        }
    }

    public final String getHeadline() {
        try {
            BinderProxyBase binderInterface = delegate;
            Parcel localParcel = binderInterface.obtainParcel();
            localParcel = binderInterface.sendTransactionForReply(localParcel, 2);
            String text = localParcel.readString();
            localParcel.recycle();
            return text;
        }catch (RemoteException e) {
            AdLog.d("", e);
            return null;
            }
    }

    public final String h() {
        try {
            BinderProxyBase binderInterface = delegate;
            Parcel parcel = binderInterface.obtainParcel();
            parcel = binderInterface.sendTransactionForReply(parcel, 10);
            String text = parcel.readString();
            parcel.recycle();
            return text;
        } catch (RemoteException e) {
            AdLog.d("", e);
            return null;
        }
    }

    public final String i() {
        try {
            BinderProxyBase binderInterface = delegate;
            Parcel parcel = binderInterface.obtainParcel();
            parcel = binderInterface.sendTransactionForReply(parcel, 9);
            String text = parcel.readString();
            parcel.recycle();
            return text;
        }catch (RemoteException e) {
            AdLog.d("", e);
            return null;
            }
    }
}
