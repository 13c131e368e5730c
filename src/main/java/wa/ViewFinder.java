package wa;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * View helpers: ViewBindings.findChildViewById and the light status bar switch of WindowCompat.
 */
public final class ViewFinder {

    public static View findChildViewById(View rootView, int id) {
        return ChildViewFinder.findChildViewById(rootView, id);
    }

    public static void setStatusBarLight(Window window, boolean light) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
