package ads.formats;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class CustomFormatAdLoadedStub extends CustomFormatAdLoadedListenerBase {
    public final NativeCustomFormatAdHolder holder;

    public CustomFormatAdLoadedStub(NativeCustomFormatAdHolder nativeCustomFormatAdHolder) {
        this.holder = nativeCustomFormatAdHolder;
    }

    @Override
    public final void onCustomFormatAdLoaded(CustomFormatAdInterface ad) {
        NativeCustomFormatAdHolder nativeCustomFormatAdHolder = this.holder;
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener onCustomFormatAdLoadedListener = nativeCustomFormatAdHolder.loadedListener;
        synchronized (nativeCustomFormatAdHolder) {
            if (nativeCustomFormatAdHolder.pendingAd == null) {
                nativeCustomFormatAdHolder.pendingAd = new CustomFormatAd();
            }
        }
        onCustomFormatAdLoadedListener.a();
    }
}
