package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Each callback becomes a transaction with its own code. The parcel's argument order has to match
 * the receiving side.
 */
public final class MediationAdapterListenerProxy extends NativeAdBinderInterface implements MediationAdapterListener {
    public MediationAdapterListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 0);
    }

    /**
     * Codes: loaded 1, opened 2, failed to load 3, left app 5, closed 6, impression 8, app event
     * 9, rewarded 10, failed to show 22, metadata 23.
     */
    @Override
    public final void onAdMetadataChanged(zze zze) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, zze);
        sendTransaction(data, 23);
    }

    @Override
    public final void onRewarded(CustomFormatAdInterface ad, String str) {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, ad);
        data.writeString(str);
        sendTransaction(data, 10);
    }

    @Override
    public final void onAdImpression() {
        sendTransaction(obtainParcel(), 8);
    }

    @Override
    public final void onAdLoaded() {
        sendTransaction(obtainParcel(), 1);
    }

    @Override
    public final void onAdOpened() {
        sendTransaction(obtainParcel(), 2);
    }

    @Override
    public final void onAdLeftApplication() {
        sendTransaction(obtainParcel(), 5);
    }

    @Override
    public final void onAdFailedToShow(int i2, String str) {
        // The error code is written before the message, and the receiver reads them in that order.
        Parcel data = obtainParcel();
        data.writeInt(i2);
        data.writeString(str);
        sendTransaction(data, 22);
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        sendTransaction(data, 9);
    }

    @Override
    public final void onAdFailedToLoad(int i2) {
        Parcel data = obtainParcel();
        data.writeInt(i2);
        sendTransaction(data, 3);
    }

    @Override
    public final void onAdClosed() {
        sendTransaction(obtainParcel(), 6);
    }
}
