/*
 * Delegates to util.AdsHelper.isAdFree, so both names give the same answer.
 */
package r2;

import android.content.Context;

/** The premium check under the name the splash and onboarding screens use. */
public final class AdsHelper {
    public static boolean isAdFree(Context context) {
        return util.AdsHelper.isAdFree(context);
    }
}
