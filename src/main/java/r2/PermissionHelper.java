/*
 * Reads the "notifPerm" flag from the shared preference provider and gives false while the flag
 * has never been written.
 */
package r2;

import android.content.Context;

import prefs.PreferenceProvider;

/** Whether the widgets may send media keys, as the settings screen last stored it. */
public final class PermissionHelper {
    public static boolean canControlMedia(Context context) {
        return PreferenceProvider.getInstance(context).preferences.getBoolean("notifPerm", false);
    }
}
