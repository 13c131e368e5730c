/*
 * Binder-side click callback that does nothing when the holder has no click listener. Otherwise it
 * creates the holder's CustomFormatAd at most once, under the holder's lock, then calls the
 * listener.
 */
package ads.formats;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class NativeCustomClickStub extends CustomClickListenerBase {
    public final NativeCustomFormatAdHolder holder;

    public NativeCustomClickStub(NativeCustomFormatAdHolder adHolder) {
        this.holder = adHolder;
    }

    @Override
    public final void onCustomClick(CustomFormatAdInterface ad, String assetName) {
        NativeCustomFormatAdHolder adHolder = this.holder;
        NativeCustomFormatAd.OnCustomClickListener clickListener = adHolder.clickListener;
        if (clickListener != null) {
            synchronized (adHolder) {
                if (adHolder.pendingAd == null) {
                    adHolder.pendingAd = new CustomFormatAd();
                }
            }
            // Called outside the synchronized block, so listener code never runs while holding the
            // holder's monitor.
            clickListener.a();
        }
    }
}
