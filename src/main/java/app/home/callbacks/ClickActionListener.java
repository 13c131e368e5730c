/*
 * Click listener whose mode picks one of three behaviours, each casting the untyped target, extra
 * and host fields to its own types. Mode 0 dismisses a bottom sheet, sets
 * EqualizerState.batteryPromptRequested and opens the system request to ignore battery
 * optimizations for a package. Mode 1 clears a name field, hides a warning and makes a save button
 * invisible. Any other mode toggles volume: from zero it restores the saved volume and booster
 * gain, otherwise it saves them and resets the volume.
 */
package app.home.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import app.equalizer.helper.EqualizerUtilsKt;

import app.volume.VolumeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Takes 0, 1 or any other value; it fixes which types target, extra and host must hold, and a
     * mismatch fails with ClassCastException on click.
     */
    public final int mode;
    public final KeyEvent.Callback target;
    public final Object extra;
    public final KeyEvent.Callback host;

    public ClickActionListener(KeyEvent.Callback target, Object extra, KeyEvent.Callback host, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        KeyEvent.Callback host = this.host;
        Object extra = this.extra;
        KeyEvent.Callback target = this.target;
        switch (mode) {
            case 0:
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                String packageName = (String) extra;
                HomeActivity activity = (HomeActivity) host;
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "$this_BtryOptmizPermiBottSheet");
                // Set before the sheet closes, so ShareDialogDismissListener, which reads this
                // flag on dismiss, skips the share dialog.
                EqualizerState.batteryPromptRequested = true;
                dialog.dismiss();
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                // For a package name such as com.example.app the data becomes
                // package:com.example.app, naming the app the system request applies to.
                intent.setData(Uri.parse("package:" + packageName));
                activity.startActivityForResult(intent, 505);
                return;
            case 1:
                EditText nameField = (EditText) target;
                TextView warning = (TextView) extra;
                TextView saveButton = (TextView) host;
                // Only the field and warning are null-checked; host is dereferenced directly, so
                // mode 1 needs a non-null save button.
                if (nameField != null) {
                    nameField.setText("");
                }
                if (warning != null) {
                    warning.setVisibility(View.GONE);
                }
                saveButton.setVisibility(View.INVISIBLE);
                return;
            default:
                SeekBar seekBar = (SeekBar) target;
                VolumeFragment volumeFragment = (VolumeFragment) extra;
                View volumeView = (View) host;
                Intrinsics.checkNotNullParameter(volumeFragment, "$this_handleVolumeButtons");
                Intrinsics.checkNotNullParameter(volumeView, "$view");
                if (seekBar.getProgress() == 0) {
                    volumeFragment.isPaused = true;
                    Number number = volumeFragment.lastVolume;
                    // lastVolume and lastGain stay null until a click at non-zero progress stores
                    // them; a null value leaves that setting unchanged.
                    if (number != null) {
                        seekBar.setProgress(number.intValue());
                    }
                    Number gain = volumeFragment.lastGain;
                    if (gain != null) {
                        float floatValue = gain.floatValue();
                        volumeFragment.getBoosterProgress().setValue(floatValue);
                        return;
                    }
                    return;
                }
                // Both values are read before resetVolume runs, so they hold what was shown at the
                // moment of the click.
                volumeFragment.lastVolume = Integer.valueOf(seekBar.getProgress());
                volumeFragment.lastGain = Float.valueOf(volumeFragment.getBoosterProgress().getCurrentValue());
                EqualizerUtilsKt.resetVolume(volumeFragment, volumeView);
                return;
        }
    }
}
