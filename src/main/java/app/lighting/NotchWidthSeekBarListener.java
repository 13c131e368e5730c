/*
 * Applies the notch top-width slider once it passes 50: the value is set on the BorderView and
 * saved under "nchTopWidth". After that, the bottom width, bottom radius and top radius are each
 * compared with the new top width and their slider values, and some are set to it, before a
 * redraw.
 */
package app.lighting;

import android.widget.SeekBar;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.BorderView;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.LightingActivity;
import prefs.PreferenceProvider;

public final class NotchWidthSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public NotchWidthSeekBarListener(BorderView borderView, LightingActivity lightingActivity, SeekBar botWidthSeek, SeekBar botRadiusSeek, SeekBar topRadiusSeek) {
        this.borderView = borderView;
        this.activity = lightingActivity;
        this.botWidthSeek = botWidthSeek;
        this.botRadiusSeek = botRadiusSeek;
        this.topRadiusSeek = topRadiusSeek;
    }

    public final BorderView borderView;
    public final LightingActivity activity;
    public final SeekBar botWidthSeek;
    public final SeekBar botRadiusSeek;
    public final SeekBar topRadiusSeek;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values of 50 and below change nothing; a progress of 40 leaves the view and preferences
        // untouched.
        if (progress > 50) {
            borderView.setNchTopWidth(progress);
            PreferenceProvider.getInstance(activity).prefs.edit().putInt("nchTopWidth", progress).apply();
            // A bottom width wider than the new top width is cut down to it: top 120 with bottom
            // 150 gives bottom 120. Otherwise it is set to the top width only when its own slider
            // is above the view's current value.
            if(borderView.getNchTopWidth() < borderView.getNchBotWidth()) {
                borderView.setNchBotWidth(progress);
            }else if(botWidthSeek.getProgress() > borderView.getNchBotWidth()){
                borderView.setNchBotWidth(progress);
            }
            if(borderView.getNchTopWidth() < borderView.getNchBotR()) {
                borderView.setNchBotR(progress);
            }else if(botRadiusSeek.getProgress() > borderView.getNchBotR()){
                // Unlike the other two, the bottom radius is raised to the top width only while
                // the top width is strictly larger than it.
                if(borderView.getNchTopWidth() > borderView.getNchBotR()) {
                    borderView.setNchBotR(progress);
                }
            }
            if(borderView.getNchTopWidth() < borderView.getNchTopR()) {
                borderView.setNchTopR(progress);
            }else if(topRadiusSeek.getProgress() > borderView.getNchTopR()){
                borderView.setNchTopR(progress);
            }
            // Marks the view uninitialised, then invalidates so the changed notch is drawn.
            borderView.setInitialized(false);
            borderView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
