/*
 * Collects activity_lighting's views into final fields set once by the constructor, with the hole,
 * notch and waterdrop panels held as their own nested bindings. The constructor takes 22 arguments
 * but fills 24 fields: edgeLightingSwID and holeLayout are filled from the edgeLightingSw and
 * holeSettings arguments, so either name reaches the same object.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import bands.WaterdropSettingsBinding;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.BorderView;
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.LockableScrollView;
import notch.NotchSettingsBinding;

/** Binding of activity_lighting; some views are read under two names. */
public final class LightingBinding {
    public final ConstraintLayout root;
    public final AppCompatRadioButton antiClockWiseID;
    public final ImageButton backArrow;
    public final BorderView borderLayID;
    public final SeekBar botRadScSeekID;
    public final AppCompatRadioButton clockWiseID;
    public final ToggleButton edgeLightingSw;
    /**
     * The same ToggleButton as edgeLightingSw, so a checked-change listener set through one name
     * replaces one set through the other.
     */
    public final ToggleButton edgeLightingSwID;
    public final AppCompatRadioButton fullScRdBtnID;
    public final HoleSettingsBinding holeSettings;
    /**
     * The same binding object as holeSettings, so its views and any state set on them are shared.
     */
    public final HoleSettingsBinding holeLayout;
    public final AppCompatRadioButton holeScRdBtnID;
    public final ConstraintLayout idDisabledLayout;
    public final LockableScrollView lightingScrollID;
    public final NotchSettingsBinding notchLayout;
    public final AppCompatRadioButton notchScRdBtnID;
    public final RadioGroup rdGpRot;
    public final RadioGroup scSettingsRdGp;
    public final SeekBar speedSeekID;
    public final ConstraintLayout subLighLay;
    public final SeekBar topRadScSeekID;
    public final WaterdropSettingsBinding wdLayout;
    public final AppCompatRadioButton wdScRdBtnID;
    public final SeekBar widthSeekID;

    /**
     * Several arguments share a type (six radio buttons, four seek bars, two radio groups, two
     * constraint layouts besides root), so swapping two of them still compiles and binds the wrong
     * view.
     */
    public LightingBinding(ConstraintLayout root, AppCompatRadioButton antiClockWiseID, ImageButton backArrow, BorderView borderLayID, SeekBar botRadScSeekID, AppCompatRadioButton clockWiseID, ToggleButton edgeLightingSw, AppCompatRadioButton fullScRdBtnID, HoleSettingsBinding holeSettings, AppCompatRadioButton holeScRdBtnID, ConstraintLayout idDisabledLayout, LockableScrollView lightingScrollID, NotchSettingsBinding notchLayout, AppCompatRadioButton notchScRdBtnID, RadioGroup rdGpRot, RadioGroup scSettingsRdGp, SeekBar speedSeekID, ConstraintLayout subLighLay, SeekBar topRadScSeekID, WaterdropSettingsBinding wdLayout, AppCompatRadioButton wdScRdBtnID, SeekBar widthSeekID) {
        this.root = root;
        this.antiClockWiseID = antiClockWiseID;
        this.backArrow = backArrow;
        this.borderLayID = borderLayID;
        this.botRadScSeekID = botRadScSeekID;
        this.clockWiseID = clockWiseID;
        this.edgeLightingSw = edgeLightingSw;
        this.edgeLightingSwID = edgeLightingSw;
        this.fullScRdBtnID = fullScRdBtnID;
        this.holeSettings = holeSettings;
        this.holeLayout = holeSettings;
        this.holeScRdBtnID = holeScRdBtnID;
        this.idDisabledLayout = idDisabledLayout;
        this.lightingScrollID = lightingScrollID;
        this.notchLayout = notchLayout;
        this.notchScRdBtnID = notchScRdBtnID;
        this.rdGpRot = rdGpRot;
        this.scSettingsRdGp = scSettingsRdGp;
        this.speedSeekID = speedSeekID;
        this.subLighLay = subLighLay;
        this.topRadScSeekID = topRadScSeekID;
        this.wdLayout = wdLayout;
        this.wdScRdBtnID = wdScRdBtnID;
        this.widthSeekID = widthSeekID;
    }
}
