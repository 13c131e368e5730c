package app.ads;

import android.app.Activity;
import android.view.View;

/** The tab ad setup under the name VolumeFragment uses. */
public final class AdsHelper {
    private AdsHelper() {
    }

    public static void setup(Activity activity, View view) {
        ads.AdsHelper.setup(activity, view);
    }
}
