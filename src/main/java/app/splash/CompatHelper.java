/*
 * Static one-call wrappers over Android framework APIs: building PrecomputedText parameters from a
 * TextPaint, letting a window draw into the display cutout, reading a cutout's bottom safe inset,
 * and setting JobInfo options for foreground importance and a required network.
 */
package app.splash;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class CompatHelper {
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void enableCutoutMode(WindowManager.LayoutParams layoutParams) {
        // SHORT_EDGES lets the window extend into cutout areas on the screen's short edges, in
        // both portrait and landscape.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
