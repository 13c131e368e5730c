/*
 * Plain static fields, so their values last as long as the process and are shared by every screen.
 */
package homeui;

import android.media.audiofx.AudioEffect;

/**
 * State HomeActivity keeps across screens.
 */
public final class HomeState {

    public static boolean isSharing;
    public static boolean hasPermissionRateApp;
    public static AudioEffect audioEffect;
}
