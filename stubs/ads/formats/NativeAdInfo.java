package ads.formats;

import android.os.IInterface;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: the AdChoices info of a native ad. */
public final class NativeAdInfo {
    public final IInterface info;

    public NativeAdInfo(IInterface info) {
        this.info = info;
    }
}
