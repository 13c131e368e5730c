/*
 * Static holder for process-wide equalizer and dialog state: the shared Equalizer and
 * LoudnessEnhancer, a boost level, and flags that other classes set and read.
 */
package app.home.callbacks;

import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;

import java.util.ArrayList;

public abstract class EqualizerState {

    public static boolean visibleFlag;
    public static float boostLevel;
    public static Equalizer equalizer;
    public static LoudnessEnhancer loudness;
    /**
     * Set by ClickActionListener mode 0 and read by ShareDialogDismissListener to skip the share
     * dialog.
     */
    public static boolean batteryPromptRequested;
    public static boolean dialogShown;
    public static final ArrayList visibleActivities = new ArrayList<>();
    /** Band levels of the saved presets, one item per database row. */
    public static final ArrayList<model.BandLevelItem> presetLevels = new ArrayList<>();

}
