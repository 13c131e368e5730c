/*
 * Sends each listener event to a remote binder. Every method takes a parcel from obtainParcel(),
 * writes its arguments in a fixed order and calls sendTransaction with that event's code: loaded
 * 1, opened 2, failed to load 3, left application 5, closed 6, impression 8, app event 9, rewarded
 * 10, failed to show 22, metadata 23. The receiving side must read arguments in the same order
 * under the same codes.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class MediationAdapterListenerProxy extends BinderProxyBase implements MediationAdapterListener {
    public MediationAdapterListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 0);
    }

    @Override
    public final void onAdMetadataChanged(zze metadata) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, metadata);
        sendTransaction(data, 23);
    }

    @Override
    public final void onRewarded(CustomFormatAdInterface ad, String rewardType) {
        Parcel data = obtainParcel();
        // The interface goes in first, written through ParcelHelper, and the reward type string
        // follows it.
        ParcelHelper.writeInterface(data, ad);
        data.writeString(rewardType);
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
    public final void onAdFailedToShow(int errorCode, String message) {
        // The int comes before the message, and the receiver must read them in that order.
        Parcel data = obtainParcel();
        data.writeInt(errorCode);
        data.writeString(message);
        sendTransaction(data, 22);
    }

    @Override
    public final void onAppEvent(String name, String info) {
        Parcel data = obtainParcel();
        data.writeString(name);
        data.writeString(info);
        sendTransaction(data, 9);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Parcel data = obtainParcel();
        data.writeInt(errorCode);
        sendTransaction(data, 3);
    }

    @Override
    public final void onAdClosed() {
        sendTransaction(obtainParcel(), 6);
    }
}
