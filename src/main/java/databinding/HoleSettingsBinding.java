/*
 * Holds the hole panel's views in final fields set once and never null-checked: a radio group with
 * circle and capsule buttons, a control layout for each of those two, three seek bars, five image
 * buttons and a handle layout.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the lighting screen's hole panel. */
public final class HoleSettingsBinding {
    public final LinearLayout rootLayout;
    public final ImageButton bottomBtnHoleID;
    public final LinearLayout capsuleControlLLID;
    public final AppCompatRadioButton capsuleTypeRdBtnID;
    public final LinearLayout circleControlLLID;
    public final AppCompatRadioButton circleTypeRdBtnID;
    public final ImageButton holeCircleID;
    public final SeekBar holeHeightSeekID;
    public final ConstraintLayout holeMainHandleID;
    public final RadioGroup holeSettRdGp;
    public final SeekBar holeSizeSeekID;
    public final SeekBar holeWidthSeekID;
    public final ImageButton leftBtnHoleID;
    public final ImageButton rightBtnHoleID;
    public final ImageButton topBtnHoleID;

    /**
     * Apart from rootLayout first, arguments follow the fields' alphabetical order. Several share
     * a type (three seek bars, five image buttons, two linear layouts, two radio buttons), so
     * swapping two of them still compiles and binds the wrong view.
     */
    public HoleSettingsBinding(LinearLayout rootLayout, ImageButton bottomBtnHoleID, LinearLayout capsuleControlLLID, AppCompatRadioButton capsuleTypeRdBtnID, LinearLayout circleControlLLID, AppCompatRadioButton circleTypeRdBtnID, ImageButton holeCircleID, SeekBar holeHeightSeekID, ConstraintLayout holeMainHandleID, RadioGroup holeSettRdGp, SeekBar holeSizeSeekID, SeekBar holeWidthSeekID, ImageButton leftBtnHoleID, ImageButton rightBtnHoleID, ImageButton topBtnHoleID) {
        this.rootLayout = rootLayout;
        this.bottomBtnHoleID = bottomBtnHoleID;
        this.capsuleControlLLID = capsuleControlLLID;
        this.capsuleTypeRdBtnID = capsuleTypeRdBtnID;
        this.circleControlLLID = circleControlLLID;
        this.circleTypeRdBtnID = circleTypeRdBtnID;
        this.holeCircleID = holeCircleID;
        this.holeHeightSeekID = holeHeightSeekID;
        this.holeMainHandleID = holeMainHandleID;
        this.holeSettRdGp = holeSettRdGp;
        this.holeSizeSeekID = holeSizeSeekID;
        this.holeWidthSeekID = holeWidthSeekID;
        this.leftBtnHoleID = leftBtnHoleID;
        this.rightBtnHoleID = rightBtnHoleID;
        this.topBtnHoleID = topBtnHoleID;
    }
}
