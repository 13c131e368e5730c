/*
 * Switches the hole editor between a circle and a capsule shape when the radio choice changes. It
 * shows the matching control panel, stores the choice under "holeCircleTypeSelected", and copies
 * the value of the slider being hidden onto the slider being shown. It then recomputes the
 * BorderView hole width from preferences and requests a redraw.
 */
package app.lighting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.BorderView;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.LightingActivity;
import helpers.ViewPrefs;
import prefs.PreferenceProvider;

public final class HoleTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    public HoleTypeChangeListener(LinearLayout circleControlLayout, LinearLayout capsuleControlLayout, LightingActivity activity, SeekBar holeSizeSeek, SeekBar holeHeightSeek, BorderView borderView) {

        this.circleControlLayout = circleControlLayout;
        this.capsuleControlLayout = capsuleControlLayout;
        this.activity = activity;
        this.holeSizeSeek = holeSizeSeek;
        this.holeHeightSeek = holeHeightSeek;
        this.borderView = borderView;
    }

    public final LinearLayout circleControlLayout;
    public final LinearLayout capsuleControlLayout;
    public final LightingActivity activity;
    public final SeekBar holeSizeSeek;
    public final SeekBar holeHeightSeek;
    public final BorderView borderView;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Any checked id other than the circle button is treated as the capsule choice.
        if (checkedId == R.id.circleTypeRdBtnID) {

            circleControlLayout.setVisibility(View.VISIBLE);
            capsuleControlLayout.setVisibility(View.GONE);
            PreferenceProvider.getInstance(activity).prefs.edit().putBoolean("holeCircleTypeSelected", true).apply();
            // The circle size takes over the capsule height so the hole keeps its apparent size
            // across the switch; the capsule branch copies the other way.
            holeSizeSeek.setProgress(holeHeightSeek.getProgress());

        } else {
            circleControlLayout.setVisibility(View.GONE);
            capsuleControlLayout.setVisibility(View.VISIBLE);
            PreferenceProvider.getInstance(activity).prefs.edit().putBoolean("holeCircleTypeSelected", false).apply();
            holeHeightSeek.setProgress(holeSizeSeek.getProgress());
        }
        // A circular hole has no extra width; a capsule uses the saved width
        borderView.holeWidth = ViewPrefs.prefs(borderView).prefs.getBoolean("holeCircleTypeSelected", false) ? 0.0F
                : ViewPrefs.prefs(borderView).prefs.getInt("holeWidth", 100);
        // The flag is cleared before invalidate(), so the redraw requested next sees it reset; the
        // notch width listener ends with the same pair.
        borderView.initialized = false;
        borderView.invalidate();
    }
}
