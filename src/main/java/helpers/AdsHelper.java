/*
 * Two static pass-throughs to util.AdsHelper: shouldHideAds returns isAdFree for the context, and
 * isKeyEnabled returns isPlacementEnabled for the key, both unchanged.
 */
package helpers;

import android.content.Context;

/** The premium and remote-config checks under the names the native ad loader uses. */
public final class AdsHelper {
    public static boolean shouldHideAds(Context context) {
        return util.AdsHelper.isAdFree(context);
    }

    public static boolean isKeyEnabled(String key) {
        return util.AdsHelper.isPlacementEnabled(key);
    }
}
