package app.lighting;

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

/**
 * What runs depends on type. Type 0 sizes, wires and restores every lighting control. Types 1, 2,
 * 3 and any other value each move the border hole by one 5-unit step.
 */
public final class LightingTask implements Runnable {
    public final int type;
    public final LightingActivity activity;

    /**
     * The step argument becomes type. Only 0 to 3 have their own cases; every other value moves
     * the hole by (+5, 0).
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
                int i = LightingActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(lightingActivity, "this$0");
                SeekBar seekBar = lightingActivity.getBinding().speedSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar, "speedSeekID");
                SeekBar seekBar2 = lightingActivity.getBinding().widthSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar2, "widthSeekID");
                SeekBar seekBar3 = lightingActivity.getBinding().topRadScSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar3, "topRadScSeekID");
                SeekBar seekBar4 = lightingActivity.getBinding().botRadScSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar4, "botRadScSeekID");
                BorderView itemView = lightingActivity.getBinding().borderLayID;
                Intrinsics.checkNotNullExpressionValue(itemView, "borderLayID");
                // Every maximum except speed comes from the border view width, so this case must
                // run after that view is laid out. Before layout, getWidth returns 0 and those
                // bars get max 0. With width 1080, the width bar gets 108 and each radius bar gets
                // 216.
                seekBar.setMax(10);
                seekBar2.setMax(itemView.getWidth() / 10);
                seekBar3.setMax(itemView.getWidth() / 5);
                seekBar4.setMax(itemView.getWidth() / 5);
                lightingActivity.getSharedPreferences("my_cache", 0).getBoolean("flag", false);
                // The integer picks which border value each listener drives. This case uses 0 to
                // 12, one value per bar.
                seekBar.setOnSeekBarChangeListener(new BorderSeekBarListener(itemView, 0));
                seekBar2.setOnSeekBarChangeListener(new BorderSeekBarListener(itemView, 1));
                seekBar3.setOnSeekBarChangeListener(new BorderSeekBarListener(itemView, 2));
                seekBar4.setOnSeekBarChangeListener(new BorderSeekBarListener(itemView, 3));
                SeekBar seekBar5 = (SeekBar) lightingActivity.getBinding().wdLayout.wdWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar5, "wdWidthSeekID");
                SeekBar seekBar6 = (SeekBar) lightingActivity.getBinding().wdLayout.wdHeightSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar6, "wdHeightSeekID");
                SeekBar seekBar7 = (SeekBar) lightingActivity.getBinding().wdLayout.wdTopRadSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar7, "wdTopRadSeekID");
                SeekBar seekBar8 = (SeekBar) lightingActivity.getBinding().wdLayout.wdBotRadiusSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar8, "wdBotRadiusSeekID");
                BorderView borderView = lightingActivity.getBinding().borderLayID;
                Intrinsics.checkNotNullExpressionValue(borderView, "borderLayID");
                // Waterdrop maxima: width 1080 gives 360, 216, 180 and 180.
                seekBar5.setMax(borderView.getWidth() / 3);
                seekBar6.setMax(borderView.getWidth() / 5);
                seekBar7.setMax(borderView.getWidth() / 6);
                seekBar8.setMax(borderView.getWidth() / 6);
                seekBar5.setOnSeekBarChangeListener(new EqSeekBarListener(seekBar5, 0, borderView));
                seekBar6.setOnSeekBarChangeListener(new BorderSeekBarListener(borderView, 11));
                seekBar7.setOnSeekBarChangeListener(new EqSeekBarListener(seekBar5, 1, borderView));
                seekBar8.setOnSeekBarChangeListener(new BorderSeekBarListener(borderView, 12));
                BorderView borderView2 = lightingActivity.getBinding().borderLayID;
                Intrinsics.checkNotNullExpressionValue(borderView2, "borderLayID");
                SeekBar seekBar9 = lightingActivity.getBinding().holeLayout.holeWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar9, "holeWidthSeekID");
                SeekBar seekBar10 = lightingActivity.getBinding().holeLayout.holeHeightSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar10, "holeHeightSeekID");
                SeekBar seekBar11 = lightingActivity.getBinding().holeLayout.holeSizeSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar11, "holeSizeSeekID");
                // SeekBar minimum values exist only from API 26, so on older devices the hole bars
                // start at 0.
                if (Build.VERSION.SDK_INT >= 26) {
                    SystemCompat.applySeekBarMin(seekBar11);
                    SystemCompat.applySeekBarMin(seekBar10);
                    SystemCompat.applySeekBarMin(seekBar9);
                }
                // A quarter of the width is held back. With width 1080: width is 270, width2 is
                // 810 and i2 is 405, so hole width max is 540 and height and size max are 405
                // each.
                int width = borderView2.getWidth() / 4;
                int width2 = borderView2.getWidth() - width;
                int i2 = width2 / 2;
                seekBar9.setMax(width2 - width);
                seekBar10.setMax(i2);
                seekBar11.setMax(i2);
                seekBar9.setOnSeekBarChangeListener(new BorderSeekBarListener(borderView2, 4));
                seekBar10.setOnSeekBarChangeListener(new BorderSeekBarListener(borderView2, 5));
                seekBar11.setOnSeekBarChangeListener(new BorderSeekBarListener(borderView2, 6));
                SeekBar seekBar12 = (SeekBar) lightingActivity.getBinding().notchLayout.nchTopWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar12, "nchTopWidthSeekID");
                SeekBar seekBar13 = (SeekBar) lightingActivity.getBinding().notchLayout.nchBotWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar13, "nchBotWidthSeekID");
                SeekBar seekBar14 = (SeekBar) lightingActivity.getBinding().notchLayout.nchHeightSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar14, "nchHeightSeekID");
                SeekBar seekBar15 = (SeekBar) lightingActivity.getBinding().notchLayout.nchTopRadiusSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar15, "nchTopRadiusSeekID");
                SeekBar seekBar16 = (SeekBar) lightingActivity.getBinding().notchLayout.nchBotRadiusSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar16, "nchBotRadiusSeekID");
                BorderView borderView3 = lightingActivity.getBinding().borderLayID;
                Intrinsics.checkNotNullExpressionValue(borderView3, "borderLayID");
                // Notch maxima: width 1080 gives 360, 180, 216, 180 and 180.
                seekBar12.setMax(borderView3.getWidth() / 3);
                seekBar13.setMax(borderView3.getWidth() / 6);
                seekBar14.setMax(borderView3.getWidth() / 5);
                seekBar15.setMax(borderView3.getWidth() / 6);
                seekBar16.setMax(borderView3.getWidth() / 6);
                // The top-width listener also receives the bottom-width bar and both radius bars,
                // so top-width changes can act on those three bars.
                seekBar12.setOnSeekBarChangeListener(new NotchWidthSeekBarListener(borderView3, lightingActivity, seekBar13, seekBar16, seekBar15));
                seekBar13.setOnSeekBarChangeListener(new BorderSeekBarListener(borderView3, 7));
                seekBar14.setOnSeekBarChangeListener(new BorderSeekBarListener(borderView3, 8));
                seekBar15.setOnSeekBarChangeListener(new BorderSeekBarListener(borderView3, 9));
                seekBar16.setOnSeekBarChangeListener(new BorderSeekBarListener(borderView3, 10));
                // These binding fields are the same notch bars as seekBar12 to seekBar16, so
                // progress set through either name lands on the same view.
                SeekBar seekBar17 = (SeekBar) lightingActivity.getBinding().notchLayout.nchTopWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar17, "nchTopWidthSeekID");
                SeekBar seekBar18 = (SeekBar) lightingActivity.getBinding().notchLayout.nchBotWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar18, "nchBotWidthSeekID");
                SeekBar seekBar19 = (SeekBar) lightingActivity.getBinding().notchLayout.nchHeightSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar19, "nchHeightSeekID");
                SeekBar seekBar20 = (SeekBar) lightingActivity.getBinding().notchLayout.nchTopRadiusSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar20, "nchTopRadiusSeekID");
                SeekBar seekBar21 = (SeekBar) lightingActivity.getBinding().notchLayout.nchBotRadiusSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar21, "nchBotRadiusSeekID");
                ToggleButton toggleButton = lightingActivity.getBinding().edgeLightingSwID;
                Intrinsics.checkNotNullExpressionValue(toggleButton, "edgeLightingSwID");
                CompoundButton radioButton = lightingActivity.getBinding().clockWiseID;
                Intrinsics.checkNotNullExpressionValue(radioButton, "clockWiseID");
                CompoundButton radioButton2 = lightingActivity.getBinding().antiClockWiseID;
                Intrinsics.checkNotNullExpressionValue(radioButton2, "antiClockWiseID");
                SeekBar seekBar22 = lightingActivity.getBinding().speedSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar22, "speedSeekID");
                SeekBar seekBar23 = lightingActivity.getBinding().widthSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar23, "widthSeekID");
                SeekBar seekBar24 = lightingActivity.getBinding().topRadScSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar24, "topRadScSeekID");
                SeekBar seekBar25 = lightingActivity.getBinding().botRadScSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar25, "botRadScSeekID");
                SeekBar seekBar26 = (SeekBar) lightingActivity.getBinding().wdLayout.wdWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar26, "wdWidthSeekID");
                SeekBar seekBar27 = (SeekBar) lightingActivity.getBinding().wdLayout.wdHeightSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar27, "wdHeightSeekID");
                SeekBar seekBar28 = (SeekBar) lightingActivity.getBinding().wdLayout.wdTopRadSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar28, "wdTopRadSeekID");
                SeekBar seekBar29 = (SeekBar) lightingActivity.getBinding().wdLayout.wdBotRadiusSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar29, "wdBotRadiusSeekID");
                SeekBar seekBar30 = lightingActivity.getBinding().holeLayout.holeWidthSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar30, "holeWidthSeekID");
                SeekBar seekBar31 = lightingActivity.getBinding().holeLayout.holeHeightSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar31, "holeHeightSeekID");
                SeekBar seekBar32 = lightingActivity.getBinding().holeLayout.holeSizeSeekID;
                Intrinsics.checkNotNullExpressionValue(seekBar32, "holeSizeSeekID");
                CompoundButton radioButton3 = lightingActivity.getBinding().holeLayout.circleTypeRdBtnID;
                Intrinsics.checkNotNullExpressionValue(radioButton3, "circleTypeRdBtnID");
                View linearLayout = lightingActivity.getBinding().holeLayout.circleControlLLID;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "circleControlLLID");
                View linearLayout2 = lightingActivity.getBinding().holeLayout.capsuleControlLLID;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "capsuleControlLLID");
                CompoundButton radioButton4 = lightingActivity.getBinding().holeLayout.capsuleTypeRdBtnID;
                Intrinsics.checkNotNullExpressionValue(radioButton4, "capsuleTypeRdBtnID");
                CompoundButton radioButton5 = lightingActivity.getBinding().fullScRdBtnID;
                Intrinsics.checkNotNullExpressionValue(radioButton5, "fullScRdBtnID");
                CompoundButton radioButton6 = lightingActivity.getBinding().wdScRdBtnID;
                Intrinsics.checkNotNullExpressionValue(radioButton6, "wdScRdBtnID");
                CompoundButton radioButton7 = lightingActivity.getBinding().holeScRdBtnID;
                Intrinsics.checkNotNullExpressionValue(radioButton7, "holeScRdBtnID");
                CompoundButton radioButton8 = lightingActivity.getBinding().notchScRdBtnID;
                Intrinsics.checkNotNullExpressionValue(radioButton8, "notchScRdBtnID");
                BorderView borderView4 = lightingActivity.getBinding().borderLayID;
                Intrinsics.checkNotNullExpressionValue(borderView4, "borderLayID");
                // first visit: store default values derived from the border view size
                if (!PreferenceProvider.getInstance(lightingActivity).prefs.getBoolean("visitedLight", false)) {
                    SeekBar seekBar33 = lightingActivity.getBinding().holeLayout.holeWidthSeekID;
                    Intrinsics.checkNotNullExpressionValue(seekBar33, "holeWidthSeekID");
                    SeekBar seekBar34 = lightingActivity.getBinding().holeLayout.holeSizeSeekID;
                    Intrinsics.checkNotNullExpressionValue(seekBar34, "holeSizeSeekID");
                    BorderView borderView5 = lightingActivity.getBinding().borderLayID;
                    Intrinsics.checkNotNullExpressionValue(borderView5, "borderLayID");
                    // Each default is written with its own apply. holeWidth and holeHeight read
                    // the maxima set above, so this block must stay after those setMax calls.
                    // Width 1080 gives holeWidth 270, holeHeight 202, topSc 154, wdWidht 360 and
                    // wdBotRad 90.
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putBoolean("isLighting", true).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("rotSpeed", 3).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putBoolean("isClockwise", true).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("bordWidht", 12).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("topSc", borderView5.getWidth() / 7).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("botSc", borderView5.getWidth() / 7).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("wdWidht", borderView5.getWidth() / 3).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("wdHeight", borderView5.getWidth() / 7).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("wdTopRad", 0).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("wdBotRad", borderView5.getWidth() / 12).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("holeWidth", seekBar33.getMax() / 2).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("holeHeight", seekBar34.getMax() / 2).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putBoolean("holeCircleTypeSelected", true).apply();
                    // Integer division happens before widening to float, so fractions are dropped:
                    // an odd value of 1081 stores 540.0.
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putFloat("holeCenterX", ((Number) lightingActivity.screenSize.getFirst()).intValue() / 2).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putFloat("holeCenterY", ((Number) lightingActivity.screenSize.getSecond()).intValue() / 3).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("nchTopWidth", borderView5.getWidth() / 5).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("nchBotWidth", borderView5.getWidth() / 14).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("nchHeight", borderView5.getWidth() / 7).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("nchTopRad", 0).apply();
                    PreferenceProvider.getInstance(lightingActivity).prefs.edit().putInt("nchBotRad", borderView5.getWidth() / 12).apply();
                    // The visited flag is written last, after every default above has been queued.
                    PreferenceWriter.putBoolean(PreferenceProvider.getInstance(lightingActivity).prefs, "visitedLight", true);
                }
                // isLighting drives both the toggle and the disabled overlay. The overlay is 0
                // (VISIBLE) when lighting is off and 8 (GONE) when it is on.
                toggleButton.setChecked(PreferenceProvider.getInstance(lightingActivity).prefs.getBoolean("isLighting", false));
                View view = lightingActivity.getBinding().idDisabledLayout;
                Intrinsics.checkNotNullExpressionValue(view, "idDisabledLayout");
                view.setVisibility(!PreferenceProvider.getInstance(lightingActivity).prefs.getBoolean("isLighting", false) ? 0 : 8);
                if (PreferenceProvider.getInstance(lightingActivity).prefs.getBoolean("isClockwise", false)) {
                    radioButton.setChecked(true);
                } else {
                    radioButton2.setChecked(true);
                }
                // The getInt fallbacks apply only when a key is absent, and they differ from the
                // first-visit defaults. setProgress clamps to each bar's current range, so a
                // stored value above a recomputed max shows as that max.
                seekBar22.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("rotSpeed", 2));
                seekBar23.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("bordWidht", 1));
                seekBar24.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("topSc", 10));
                seekBar25.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("botSc", 10));
                seekBar26.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("wdWidht", 100));
                seekBar27.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("wdHeight", 100));
                seekBar28.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("wdTopRad", 0));
                seekBar29.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("wdBotRad", 0));
                seekBar30.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("holeWidth", 100));
                seekBar31.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("holeHeight", 100));
                // The hole height and hole size bars both restore from the holeHeight key.
                seekBar32.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("holeHeight", 100));
                // Exactly one of the circle and capsule control groups ends up visible.
                if (PreferenceProvider.getInstance(lightingActivity).prefs.getBoolean("holeCircleTypeSelected", false)) {
                    radioButton3.setChecked(true);
                    linearLayout.setVisibility(0);
                    linearLayout2.setVisibility(8);
                } else {
                    radioButton4.setChecked(true);
                    linearLayout.setVisibility(8);
                    linearLayout2.setVisibility(0);
                }
                // Hole centres fall back to 0.0 when they were never stored.
                borderView4.setHoleCenterX(PreferenceProvider.getInstance(lightingActivity).prefs.getFloat("holeCenterX", 0.0f));
                borderView4.setHoleCenterY(PreferenceProvider.getInstance(lightingActivity).prefs.getFloat("holeCenterY", 0.0f));
                seekBar17.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("nchTopWidth", 100));
                seekBar18.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("nchBotWidth", 50));
                seekBar19.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("nchHeight", 100));
                seekBar20.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("nchTopRad", 0));
                seekBar21.setProgress(PreferenceProvider.getInstance(lightingActivity).prefs.getInt("nchBotRad", 0));
                // FULL covers a missing key. Any unrecognised stored value leaves all four screen
                // buttons unchecked.
                String string = PreferenceProvider.getInstance(lightingActivity).prefs.getString("selectedSc", "FULL");
                if (string != null) {
                    switch (string) {
                        case "WATERDROP":
                            radioButton6.setChecked(true);
                            break;
                        case "FULL":
                            radioButton5.setChecked(true);
                            break;
                        case "HOLE":
                            radioButton7.setChecked(true);
                            break;
                        case "NOTCH":
                            radioButton8.setChecked(true);
                            break;
                        default:
                            break;
                    }
                }
                return;
            case 1:
                LightingActivity lightingActivity2 = this.activity;
                boolean enabled1 = AppFlags.isHomeVisible;
                // Type 1 shifts the hole by (0, -5). Types 2 and 3 and the default use (0, +5),
                // (-5, 0) and (+5, 0).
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
            default:
                LightingActivity lightingActivity5 = this.activity;
                boolean enabled4 = AppFlags.isHomeVisible;
                ViewHelpersKt.moveBorderHole(lightingActivity5, 5.0f, 0.0f);
                return;
        }
    }
}
