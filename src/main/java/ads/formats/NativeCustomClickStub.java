package ads.formats;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class NativeCustomClickStub extends CustomClickListenerBase {
    public final NativeCustomFormatAdHolder holder;

    public NativeCustomClickStub(NativeCustomFormatAdHolder nativeCustomFormatAdHolder) {
        this.holder = nativeCustomFormatAdHolder;
    }

    /**
     * Does nothing when the holder has no click listener. Otherwise it makes sure pendingAd
     * exists, creating it under the holder's lock so concurrent callbacks make only one, then
     * calls the listener.
     */
    @Override
    public final void onCustomClick(CustomFormatAdInterface ad, String str) {
        NativeCustomFormatAdHolder nativeCustomFormatAdHolder = this.holder;
        NativeCustomFormatAd.OnCustomClickListener onCustomClickListener = nativeCustomFormatAdHolder.clickListener;
        if (onCustomClickListener != null) {
            synchronized (nativeCustomFormatAdHolder) {
                if (nativeCustomFormatAdHolder.pendingAd == null) {
                    nativeCustomFormatAdHolder.pendingAd = new CustomFormatAd();
                }
            }
            onCustomClickListener.a();
        }
    }
}
