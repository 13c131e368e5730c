/*
 * All three helpers rest on util.AdsHelper.isAdFree. isPremium returns it, hasPendingPurchase
 * gives the same answer for the activity, and applyPurchase recreates the activity so its premium
 * check runs again.
 */
package premium;

import android.app.Activity;
import android.content.Context;

/** The premium check under the name the home screen uses. */
public final class AdsHelper {
    public static boolean isPremium(Context context) {
        return util.AdsHelper.isAdFree(context);
    }

    /** A purchase has been recorded (is_subscribe) that the screen has yet to apply. */
    public static boolean hasPendingPurchase(Activity activity) {
        return isPremium(activity);
    }

    /** Rebuilds the screen, whose premium check then hides the ads. */
    public static void applyPurchase(Activity activity) {
        activity.recreate();
    }
}
