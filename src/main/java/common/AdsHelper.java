/*
 * Forwards to util.AdsHelper.isAdFree, so both calls give the same answer for the same context.
 */
package common;

import android.content.Context;

/** The premium check under the name the settings screen uses. */
public final class AdsHelper {
    public static boolean isPremium(Context context) {
        return util.AdsHelper.isAdFree(context);
    }
}
