/*
 * Static-only: the private constructor blocks instances, and setup leaves both activity and view
 * untouched.
 */
package ads;

import android.app.Activity;
import android.view.View;

/** Per-screen ad setup of the booster and equalizer tabs. */
public final class AdsHelper {
    private AdsHelper() {
    }

    public static void setup(Activity activity, View view) {
        // The tab layouts hold no ad slots of their own (Home shows the native/banner ads), so
        // there is nothing to set up here.
    }
}
