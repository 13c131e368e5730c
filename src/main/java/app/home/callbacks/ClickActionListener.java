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

/**
 * The three constructor references are cast according to mode when clicked; references of the
 * wrong type throw ClassCastException at that point.
 */
public final class ClickActionListener implements View.OnClickListener {

    public final int mode;
    public final KeyEvent.Callback target;
    public final Object extra;
    public final KeyEvent.Callback host;

    public ClickActionListener(KeyEvent.Callback target, Object obj, KeyEvent.Callback host, int a) {
        this.mode = a;
        this.target = target;
        this.extra = obj;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        KeyEvent.Callback callback = this.host;
        Object obj = this.extra;
        KeyEvent.Callback callback2 = this.target;
        switch (i) {
            case 0:
                BottomSheetDialog dialog = (BottomSheetDialog) callback2;
                String str = (String) obj;
                HomeActivity activity = (HomeActivity) callback;
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "$this_BtryOptmizPermiBottSheet");
                // Set before dismiss, so a dismiss listener that reads it, such as
                // ShareDialogDismissListener, already sees true.
                EqualizerState.batteryPromptRequested = true;
                dialog.dismiss();
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                // The request names the package passed in extra; request code 505 identifies the
                // reply in onActivityResult.
                intent.setData(Uri.parse("package:" + str));
                activity.startActivityForResult(intent, 505);
                return;
            case 1:
                EditText editText = (EditText) callback2;
                TextView textView = (TextView) obj;
                TextView textView2 = (TextView) callback;
                // Field and hint may be null and are then skipped; the third view is required and
                // becomes INVISIBLE (4), keeping its space.
                if (editText != null) {
                    editText.setText("");
                }
                if (textView != null) {
                    textView.setVisibility(8);
                }
                textView2.setVisibility(4);
                return;
            default:
                SeekBar seekBar = (SeekBar) callback2;
                VolumeFragment volumeFragment = (VolumeFragment) obj;
                View view2 = (View) callback;
                Intrinsics.checkNotNullParameter(volumeFragment, "$this_handleVolumeButtons");
                Intrinsics.checkNotNullParameter(view2, "$view");
                // Progress 0 means muted: the saved volume and booster gain are restored when
                // recorded; either may be null and is then skipped.
                if (seekBar.getProgress() == 0) {
                    volumeFragment.isPaused = true;
                    Number number = volumeFragment.lastVolume;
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
                // Otherwise the current volume and gain are saved before resetting, so the next
                // click can restore them.
                volumeFragment.lastVolume = Integer.valueOf(seekBar.getProgress());
                volumeFragment.lastGain = Float.valueOf(volumeFragment.getBoosterProgress().getCurrentValue());
                EqualizerUtilsKt.resetVolume(volumeFragment, view2);
                return;
        }
    }
}
