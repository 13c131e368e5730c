/*
 * State shared by the load and click stubs. pendingAd is guarded by this object's monitor and is
 * created lazily by whichever callback arrives first.
 */
package ads.formats;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class NativeCustomFormatAdHolder {
    public CustomFormatAd pendingAd;
    public final NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener;
    /**
     * May be null, in which case click callbacks do nothing.
     */
    public final NativeCustomFormatAd.OnCustomClickListener clickListener;

    public NativeCustomFormatAdHolder(NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener, NativeCustomFormatAd.OnCustomClickListener clickListener) {
        this.loadedListener = loadedListener;
        this.clickListener = clickListener;
    }
}
