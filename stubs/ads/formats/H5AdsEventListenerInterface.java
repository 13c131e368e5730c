package ads.formats;

import android.os.IInterface;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: IH5AdsEventListener. */
public interface H5AdsEventListenerInterface extends IInterface {
}
