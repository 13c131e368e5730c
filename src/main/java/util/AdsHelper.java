/*
 * Reads the stored subscription flag and looks up placement switches on the RemoteConfig
 * singleton.
 */
package util;

import android.content.Context;

import config.RemoteConfig;
import storage.BillingPreferences;

/** Premium and remote-config checks that decide whether ads load. */
public final class AdsHelper {
    // The billing code stores is_subscribe once a purchase that is not pending is found.
    public static boolean isAdFree(Context context) {
        return new BillingPreferences(context).preferences.getBoolean("is_subscribe", false);
    }

    /**
     * Each placement name is used directly as a boolean key in remote config.
     */
    public static boolean isPlacementEnabled(String placement) {
        return RemoteConfig.getInstance().getBoolean(placement);
    }

    /**
     * Returns the same RemoteConfig singleton that isPlacementEnabled reads.
     */
    public static RemoteConfig getRemoteConfig() {
        return RemoteConfig.getInstance();
    }
}
