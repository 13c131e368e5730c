/*
 * A Runnable whose type picks one job on the lighting activity. Type 0 sizes every seek bar from
 * the border view's current width and attaches a listener to each bar that updates the border. On
 * the first visit it also writes default preferences. It then restores the saved state into the
 * switch, the radio buttons, the bars and the hole centre. Types 1, 2, 3 and any higher value move
 * the border hole by 5 along one axis. Type 0 reads getWidth, so it gives useful maximums only
 * after the border view has been laid out; at width 0 every computed max and default is 0.
 */
package app.lighting;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.BorderView;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.LightingActivity;
import flags.AppFlags;
import prefs.PreferenceProvider;
import prefs.PreferenceWriter;
import app.utils.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class LightingTask implements Runnable {
    public final int type;
    public final LightingActivity activity;

    /**
     * The step argument is stored as the type that selects the branch in run.
     */
    public LightingTask(LightingActivity activity, int step) {
        this.type = step;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 sets up all lighting controls; the other types nudge the hole position
        switch (this.type) {
            case 0:
                LightingActivity lightingActivity = this.activity;
                int noSelection = LightingActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(lightingActivity, "this$0");
                SeekBar speedSeek = lightingActivity.getBinding().speedSeekID;
                Intrinsics.checkNotNullExpressionValue(speedSeek, "speedSeekID");
                SeekBar widthSeek = lightingActivity.getBinding().widthSeekID;
                Intrinsics.checkNotNullExpressionValue(widthSeek, "widthSeekID");
                SeekBar topRadiusSeek = lightingActivity.getBinding().topRadScSeekID;
                Intrinsics.checkNotNullExpressionValue(topRadiusSeek, "topRadScSeekID");
                SeekBar botRadiusSeek = lightingActivity.getBinding().botRadScSeekID;
                Intrinsics.checkNotNullExpressionValue(botRadiusSeek, "botRadScSeekID");
                BorderView borderView = lightingActivity.getBinding().borderLayID;
                Intrinsics.checkNotNullExpressionValue(borderView, "borderLayID");
                // Speed always ranges from 0 to 10, whatever the view size.
                speedSeek.setMax(10);
                // Width and radius limits scale with the border view. At width 1080 the width bar
                // tops out at 108 and both radius bars at 216; integer division drops remainders.
                widthSeek.setMax(borderView.getWidth() / 10);
                topRadiusSeek.setMax(borderView.getWidth() / 5);
                botRadiusSeek.setMax(borderView.getWidth() / 5);
                lightingActivity.getSharedPreferences("my_cache", Context.MODE_PRIVATE).getBoolean("flag", false);
                // The int code tells the shared listener class which border property this bar
                // drives. Each bar wired in this method gets its own code, 0 to 12 for
                // BorderSeekBarListener.
                speedSeek.setOnSeekBarChangeListener(new BorderSeekBarListener(borderView, 0));
                widthSeek.setOnSeekBarChangeListener(new BorderSeekBarListener(borderView, 1));
                topRadiusSeek.setOnSeekBarChangeListener(new BorderSeekBarListener(borderView, 2));
                botRadiusSeek.setOnSeekBarChangeListener(new BorderSeekBarListener(borderView, 3));
                SeekBar wdWidthSeek = (SeekBar) lightingActivity.getBinding().wdLayout.wdWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(wdWidthSeek, "wdWidthSeekID");
                SeekBar wdHeightSeek = (SeekBar) lightingActivity.getBinding().wdLayout.wdHeightSeekID;
                Intrinsics.checkNotNullExpressionValue(wdHeightSeek, "wdHeightSeekID");
                SeekBar wdTopRadSeek = (SeekBar) lightingActivity.getBinding().wdLayout.wdTopRadSeekID;
                Intrinsics.checkNotNullExpressionValue(wdTopRadSeek, "wdTopRadSeekID");
                SeekBar wdBotRadiusSeek = (SeekBar) lightingActivity.getBinding().wdLayout.wdBotRadiusSeekID;
                Intrinsics.checkNotNullExpressionValue(wdBotRadiusSeek, "wdBotRadiusSeekID");
                BorderView waterdropBorder = lightingActivity.getBinding().borderLayID;
                Intrinsics.checkNotNullExpressionValue(waterdropBorder, "borderLayID");
                // At width 1080 the waterdrop maximums are 360, 216, 180 and 180 for width,
                // height, top radius and bottom radius.
                wdWidthSeek.setMax(waterdropBorder.getWidth() / 3);
                wdHeightSeek.setMax(waterdropBorder.getWidth() / 5);
                wdTopRadSeek.setMax(waterdropBorder.getWidth() / 6);
                wdBotRadiusSeek.setMax(waterdropBorder.getWidth() / 6);
                // The waterdrop width and top-radius bars use EqSeekBarListener with codes 0 and
                // 1. Height and bottom radius use BorderSeekBarListener.
                wdWidthSeek.setOnSeekBarChangeListener(new EqSeekBarListener(wdWidthSeek, 0, waterdropBorder));
                wdHeightSeek.setOnSeekBarChangeListener(new BorderSeekBarListener(waterdropBorder, 11));
                wdTopRadSeek.setOnSeekBarChangeListener(new EqSeekBarListener(wdWidthSeek, 1, waterdropBorder));
                wdBotRadiusSeek.setOnSeekBarChangeListener(new BorderSeekBarListener(waterdropBorder, 12));
                BorderView holeBorder = lightingActivity.getBinding().borderLayID;
                Intrinsics.checkNotNullExpressionValue(holeBorder, "borderLayID");
                SeekBar holeWidthSeek = lightingActivity.getBinding().holeLayout.holeWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(holeWidthSeek, "holeWidthSeekID");
                SeekBar holeHeightSeek = lightingActivity.getBinding().holeLayout.holeHeightSeekID;
                Intrinsics.checkNotNullExpressionValue(holeHeightSeek, "holeHeightSeekID");
                SeekBar holeSizeSeek = lightingActivity.getBinding().holeLayout.holeSizeSeekID;
                Intrinsics.checkNotNullExpressionValue(holeSizeSeek, "holeSizeSeekID");
                // SeekBar.setMin exists only from API 26. Below that level the hole bars keep the
                // default minimum of 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    SystemCompat.applySeekBarMin(holeSizeSeek);
                    SystemCompat.applySeekBarMin(holeHeightSeek);
                    SystemCompat.applySeekBarMin(holeWidthSeek);
                }
                // A quarter of the width is held back. With width 1080: quarterWidth is 270, threeQuarterWidth is
                // 810 and holeHeightMax is 405, so hole width max is 540 and height and size max are 405
                // each.
                int quarterWidth = holeBorder.getWidth() / 4;
                int threeQuarterWidth = holeBorder.getWidth() - quarterWidth;
                int holeHeightMax = threeQuarterWidth / 2;
                holeWidthSeek.setMax(threeQuarterWidth - quarterWidth);
                holeHeightSeek.setMax(holeHeightMax);
                holeSizeSeek.setMax(holeHeightMax);
                holeWidthSeek.setOnSeekBarChangeListener(new BorderSeekBarListener(holeBorder, 4));
                holeHeightSeek.setOnSeekBarChangeListener(new BorderSeekBarListener(holeBorder, 5));
                holeSizeSeek.setOnSeekBarChangeListener(new BorderSeekBarListener(holeBorder, 6));
                SeekBar nchTopWidthSeek = (SeekBar) lightingActivity.getBinding().notchLayout.nchTopWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(nchTopWidthSeek, "nchTopWidthSeekID");
                SeekBar nchBotWidthSeek = (SeekBar) lightingActivity.getBinding().notchLayout.nchBotWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(nchBotWidthSeek, "nchBotWidthSeekID");
                SeekBar nchHeightSeek = (SeekBar) lightingActivity.getBinding().notchLayout.nchHeightSeekID;
                Intrinsics.checkNotNullExpressionValue(nchHeightSeek, "nchHeightSeekID");
                SeekBar nchTopRadiusSeek = (SeekBar) lightingActivity.getBinding().notchLayout.nchTopRadiusSeekID;
                Intrinsics.checkNotNullExpressionValue(nchTopRadiusSeek, "nchTopRadiusSeekID");
                SeekBar nchBotRadiusSeek = (SeekBar) lightingActivity.getBinding().notchLayout.nchBotRadiusSeekID;
                Intrinsics.checkNotNullExpressionValue(nchBotRadiusSeek, "nchBotRadiusSeekID");
                BorderView notchBorder = lightingActivity.getBinding().borderLayID;
                Intrinsics.checkNotNullExpressionValue(notchBorder, "borderLayID");
                // At width 1080 the notch maximums are 360 for top width, 180 for bottom width,
                // 216 for height and 180 for each radius.
                nchTopWidthSeek.setMax(notchBorder.getWidth() / 3);
                nchBotWidthSeek.setMax(notchBorder.getWidth() / 6);
                nchHeightSeek.setMax(notchBorder.getWidth() / 5);
                nchTopRadiusSeek.setMax(notchBorder.getWidth() / 6);
                nchBotRadiusSeek.setMax(notchBorder.getWidth() / 6);
                // The top-width listener gets the bottom-width bar and both radius bars along with
                // the border view and activity, so dragging it can act on those bars too.
                nchTopWidthSeek.setOnSeekBarChangeListener(new NotchWidthSeekBarListener(notchBorder, lightingActivity, nchBotWidthSeek, nchBotRadiusSeek, nchTopRadiusSeek));
                nchBotWidthSeek.setOnSeekBarChangeListener(new BorderSeekBarListener(notchBorder, 7));
                nchHeightSeek.setOnSeekBarChangeListener(new BorderSeekBarListener(notchBorder, 8));
                nchTopRadiusSeek.setOnSeekBarChangeListener(new BorderSeekBarListener(notchBorder, 9));
                nchBotRadiusSeek.setOnSeekBarChangeListener(new BorderSeekBarListener(notchBorder, 10));
                // These binding fields are the same notch bars as nchTopWidthSeek to nchBotRadiusSeek, so
                // progress set through either name lands on the same view.
                SeekBar nchTopWidthBar = (SeekBar) lightingActivity.getBinding().notchLayout.nchTopWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(nchTopWidthBar, "nchTopWidthSeekID");
                SeekBar nchBotWidthBar = (SeekBar) lightingActivity.getBinding().notchLayout.nchBotWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(nchBotWidthBar, "nchBotWidthSeekID");
                SeekBar nchHeightBar = (SeekBar) lightingActivity.getBinding().notchLayout.nchHeightSeekID;
                Intrinsics.checkNotNullExpressionValue(nchHeightBar, "nchHeightSeekID");
                SeekBar nchTopRadiusBar = (SeekBar) lightingActivity.getBinding().notchLayout.nchTopRadiusSeekID;
                Intrinsics.checkNotNullExpressionValue(nchTopRadiusBar, "nchTopRadiusSeekID");
                SeekBar nchBotRadiusBar = (SeekBar) lightingActivity.getBinding().notchLayout.nchBotRadiusSeekID;
                Intrinsics.checkNotNullExpressionValue(nchBotRadiusBar, "nchBotRadiusSeekID");
                // The lookups from here on fetch the controls that the restore step below sets.
                // Listeners are already attached, so setProgress on a bar can reach its listener
                // through onProgressChanged.
                ToggleButton lightingSwitch = lightingActivity.getBinding().edgeLightingSwID;
                Intrinsics.checkNotNullExpressionValue(lightingSwitch, "edgeLightingSwID");
                CompoundButton clockWise = lightingActivity.getBinding().clockWiseID;
                Intrinsics.checkNotNullExpressionValue(clockWise, "clockWiseID");
                CompoundButton antiClockWise = lightingActivity.getBinding().antiClockWiseID;
                Intrinsics.checkNotNullExpressionValue(antiClockWise, "antiClockWiseID");
                SeekBar speedBar = lightingActivity.getBinding().speedSeekID;
                Intrinsics.checkNotNullExpressionValue(speedBar, "speedSeekID");
                SeekBar widthBar = lightingActivity.getBinding().widthSeekID;
                Intrinsics.checkNotNullExpressionValue(widthBar, "widthSeekID");
                SeekBar topRadiusBar = lightingActivity.getBinding().topRadScSeekID;
                Intrinsics.checkNotNullExpressionValue(topRadiusBar, "topRadScSeekID");
                SeekBar botRadiusBar = lightingActivity.getBinding().botRadScSeekID;
                Intrinsics.checkNotNullExpressionValue(botRadiusBar, "botRadScSeekID");
                SeekBar wdWidthBar = (SeekBar) lightingActivity.getBinding().wdLayout.wdWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(wdWidthBar, "wdWidthSeekID");
                SeekBar wdHeightBar = (SeekBar) lightingActivity.getBinding().wdLayout.wdHeightSeekID;
                Intrinsics.checkNotNullExpressionValue(wdHeightBar, "wdHeightSeekID");
                SeekBar wdTopRadBar = (SeekBar) lightingActivity.getBinding().wdLayout.wdTopRadSeekID;
                Intrinsics.checkNotNullExpressionValue(wdTopRadBar, "wdTopRadSeekID");
                SeekBar wdBotRadiusBar = (SeekBar) lightingActivity.getBinding().wdLayout.wdBotRadiusSeekID;
                Intrinsics.checkNotNullExpressionValue(wdBotRadiusBar, "wdBotRadiusSeekID");
                SeekBar holeWidthBar = lightingActivity.getBinding().holeLayout.holeWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(holeWidthBar, "holeWidthSeekID");
                SeekBar holeHeightBar = lightingActivity.getBinding().holeLayout.holeHeightSeekID;
                Intrinsics.checkNotNullExpressionValue(holeHeightBar, "holeHeightSeekID");
                SeekBar holeSizeBar = lightingActivity.getBinding().holeLayout.holeSizeSeekID;
                Intrinsics.checkNotNullExpressionValue(holeSizeBar, "holeSizeSeekID");
                CompoundButton circleType = lightingActivity.getBinding().holeLayout.circleTypeRdBtnID;
                Intrinsics.checkNotNullExpressionValue(circleType, "circleTypeRdBtnID");
                View circleControls = lightingActivity.getBinding().holeLayout.circleControlLLID;
                Intrinsics.checkNotNullExpressionValue(circleControls, "circleControlLLID");
                View capsuleControls = lightingActivity.getBinding().holeLayout.capsuleControlLLID;
                Intrinsics.checkNotNullExpressionValue(capsuleControls, "capsuleControlLLID");
                CompoundButton capsuleType = lightingActivity.getBinding().holeLayout.capsuleTypeRdBtnID;
                Intrinsics.checkNotNullExpressionValue(capsuleType, "capsuleTypeRdBtnID");
                CompoundButton fullScreen = lightingActivity.getBinding().fullScRdBtnID;
                Intrinsics.checkNotNullExpressionValue(fullScreen, "fullScRdBtnID");
                CompoundButton waterdropScreen = lightingActivity.getBinding().wdScRdBtnID;
                Intrinsics.checkNotNullExpressionValue(waterdropScreen, "wdScRdBtnID");
                CompoundButton holeScreen = lightingActivity.getBinding().holeScRdBtnID;
                Intrinsics.checkNotNullExpressionValue(holeScreen, "holeScRdBtnID");
                CompoundButton notchScreen = lightingActivity.getBinding().notchScRdBtnID;
                Intrinsics.checkNotNullExpressionValue(notchScreen, "notchScRdBtnID");
                BorderView centreBorder = lightingActivity.getBinding().borderLayID;
                Intrinsics.checkNotNullExpressionValue(centreBorder, "borderLayID");
                // first visit: store default values derived from the border view size
                if (!PreferenceProvider.getInstance(lightingActivity).prefs.getBoolean("visitedLight", false)) {
                    SeekBar defaultHoleWidthBar = lightingActivity.getBinding().holeLayout.holeWidthSeekID;
                    Intrinsics.checkNotNullExpressionValue(defaultHoleWidthBar, "holeWidthSeekID");
                    SeekBar defaultHoleSizeBar = lightingActivity.getBinding().holeLayout.holeSizeSeekID;
                    Intrinsics.checkNotNullExpressionValue(defaultHoleSizeBar, "holeSizeSeekID");
                    BorderView defaultsBorder = lightingActivity.getBinding().borderLayID;
                    Intrinsics.checkNotNullExpressionValue(defaultsBorder, "borderLayID");
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putBoolean("isLighting", true).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("rotSpeed", 3).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putBoolean("isClockwise", true).apply();
                    // Key spellings such as bordWidht and wdWidht must match the reads below
                    // exactly, or the restore falls back to the getInt default.
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("bordWidht", 12).apply();
                    // At width 1080 these defaults come out as topSc 154, botSc 154, wdWidht 360,
                    // wdHeight 154 and wdBotRad 90.
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("topSc", defaultsBorder.getWidth() / 7).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("botSc", defaultsBorder.getWidth() / 7).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("wdWidht", defaultsBorder.getWidth() / 3).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("wdHeight", defaultsBorder.getWidth() / 7).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("wdTopRad", 0).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("wdBotRad", defaultsBorder.getWidth() / 12).apply();
                    // These read the maximums set above, so they must come after setMax. At width
                    // 1080, holeWidth is 540 / 2 = 270 and holeHeight is 405 / 2 = 202.
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("holeWidth", defaultHoleWidthBar.getMax() / 2).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("holeHeight", defaultHoleSizeBar.getMax() / 2).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putBoolean("holeCircleTypeSelected", true).apply();
                    // The division is done on ints before widening to float, so any fraction is
                    // dropped. A 1081 by 2400 screen gives 540.0 and 800.0.
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putFloat("holeCenterX", ((Number) lightingActivity.screenSize.getFirst()).intValue() / 2).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putFloat("holeCenterY", ((Number) lightingActivity.screenSize.getSecond()).intValue() / 3).apply();
                    // At width 1080 the notch defaults are 216 for top width, 77 for bottom width,
                    // 154 for height and 90 for bottom radius.
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("nchTopWidth", defaultsBorder.getWidth() / 5).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("nchBotWidth", defaultsBorder.getWidth() / 14).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("nchHeight", defaultsBorder.getWidth() / 7).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("nchTopRad", 0).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("nchBotRad", defaultsBorder.getWidth() / 12).apply();
                    PreferenceWriter.putBoolean(PreferenceProvider.getInstance(lightingActivity).prefs, "visitedLight", true);
                }
                // The switch and the disabled overlay both follow isLighting, and the overlay is
                // shown only when lighting is off.
                lightingSwitch.setChecked(PreferenceProvider.getInstance(lightingActivity).prefs.getBoolean("isLighting", false));
                View disabledOverlay = lightingActivity.getBinding().idDisabledLayout;
                Intrinsics.checkNotNullExpressionValue(disabledOverlay, "idDisabledLayout");
                disabledOverlay.setVisibility(!PreferenceProvider.getInstance(lightingActivity).prefs.getBoolean("isLighting", false) ? View.VISIBLE : View.GONE);
                // A false or missing isClockwise checks the anticlockwise button.
                if (PreferenceProvider.getInstance(lightingActivity).prefs.getBoolean("isClockwise", false)) {
                    clockWise.setChecked(true);
                } else {
                    antiClockWise.setChecked(true);
                }
                // The first-visit block writes every key read here, so these fallback values apply
                // only when visitedLight is set but a key is missing. setProgress keeps each value
                // within the bar's range, which is why the maximums are set first.
                speedBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("rotSpeed", 2));
                widthBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("bordWidht", 1));
                topRadiusBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("topSc", 10));
                botRadiusBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("botSc", 10));
                wdWidthBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("wdWidht", 100));
                wdHeightBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("wdHeight", 100));
                wdTopRadBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("wdTopRad", 0));
                wdBotRadiusBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("wdBotRad", 0));
                holeWidthBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("holeWidth", 100));
                holeHeightBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("holeHeight", 100));
                // The size bar reads the holeHeight key, the same key as the height bar, so both
                // start at the same progress. No holeSize key is read.
                holeSizeBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("holeHeight", 100));
                // Only one of the circle and capsule control panels is visible, matching the
                // checked hole type.
                if (PreferenceProvider.getInstance(lightingActivity).prefs.getBoolean("holeCircleTypeSelected", false)) {
                    circleType.setChecked(true);
                    circleControls.setVisibility(View.VISIBLE);
                    capsuleControls.setVisibility(View.GONE);
                } else {
                    capsuleType.setChecked(true);
                    circleControls.setVisibility(View.GONE);
                    capsuleControls.setVisibility(View.VISIBLE);
                }
                // The hole centre is not held by any bar, so it is pushed straight onto the border
                // view.
                centreBorder.setHoleCenterX(PreferenceProvider.getInstance(lightingActivity).prefs.getFloat("holeCenterX", 0.0f));
                centreBorder.setHoleCenterY(PreferenceProvider.getInstance(lightingActivity).prefs.getFloat("holeCenterY", 0.0f));
                nchTopWidthBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("nchTopWidth", 100));
                nchBotWidthBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("nchBotWidth", 50));
                nchHeightBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("nchHeight", 100));
                nchTopRadiusBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("nchTopRad", 0));
                nchBotRadiusBar.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("nchBotRad", 0));
                // selectedSc is not written in this method, so a missing value falls back to FULL.
                // An unknown string checks no button.
                String selectedScreen = PreferenceProvider.getInstance(lightingActivity).prefs.getString("selectedSc", "FULL");
                // In Java a switch on a null String throws NullPointerException, hence this check.
                if (selectedScreen != null) {
                    switch (selectedScreen) {
                        case "WATERDROP":
                            waterdropScreen.setChecked(true);
                            break;
                        case "FULL":
                            fullScreen.setChecked(true);
                            break;
                        case "HOLE":
                            holeScreen.setChecked(true);
                            break;
                        case "NOTCH":
                            notchScreen.setChecked(true);
                            break;
                        default:
                            break;
                    }
                }
                return;
            case 1:
                LightingActivity lightingActivity2 = this.activity;
                boolean enabled1 = AppFlags.isHomeVisible;
                // The arguments are the x and y offsets: type 1 moves by (0, -5), type 2 by (0,
                // 5), type 3 by (-5, 0) and any other type by (5, 0).
                ViewHelpersKt.moveBorderHole(lightingActivity2, 0.0f, -5.0f);
                return;
            case 2:
                LightingActivity lightingActivity3 = this.activity;
                boolean enabled2 = AppFlags.isHomeVisible;
                ViewHelpersKt.moveBorderHole(lightingActivity3, 0.0f, 5.0f);
                return;
            case 3:
                LightingActivity lightingActivity4 = this.activity;
                boolean enabled3 = AppFlags.isHomeVisible;
                ViewHelpersKt.moveBorderHole(lightingActivity4, -5.0f, 0.0f);
                return;
            // Type 4 and any value outside 0 to 3 land here.
            default:
                LightingActivity lightingActivity5 = this.activity;
                boolean enabled4 = AppFlags.isHomeVisible;
                ViewHelpersKt.moveBorderHole(lightingActivity5, 5.0f, 0.0f);
                return;
        }
    }
}
