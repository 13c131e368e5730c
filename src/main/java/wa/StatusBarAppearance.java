/*
 * Sets whether status-bar icons are drawn dark for a light background, through the window's insets
 * controller.
 */
package wa;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * The light status bar switch of WindowCompat.
 */
public final class StatusBarAppearance {

    public static void setStatusBarLight(Window window, boolean light) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
