package ads.formats;

import android.os.IInterface;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: the native ad overlay over its binder interface. */
public final class OverlayProxy {
    public final IInterface overlay;

    public OverlayProxy(IInterface overlay) {
        this.overlay = overlay;
    }
}
