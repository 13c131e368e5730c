/*
 * Binder-side load callback: it creates the holder's CustomFormatAd at most once, under the
 * holder's lock, then notifies the loaded listener.
 */
package ads.formats;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class CustomFormatAdLoadedStub extends CustomFormatAdLoadedListenerBase {
    public final NativeCustomFormatAdHolder holder;

    public CustomFormatAdLoadedStub(NativeCustomFormatAdHolder adHolder) {
        this.holder = adHolder;
    }

    @Override
    public final void onCustomFormatAdLoaded(CustomFormatAdInterface ad) {
        NativeCustomFormatAdHolder adHolder = this.holder;
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener = adHolder.loadedListener;
        synchronized (adHolder) {
            if (adHolder.pendingAd == null) {
                adHolder.pendingAd = new CustomFormatAd();
            }
        }
        // Called outside the synchronized block, so the listener never runs while holding the
        // holder's monitor.
        loadedListener.a();
    }
}
