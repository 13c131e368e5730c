/*
 * Saves the vibration level picked in the settings bottom sheet under the vibrationlevel
 * preference, then closes the sheet and refreshes the level text on SettingsActivity.
 * SettingsMenuClickListener attaches it after checking the stored level, so it fires only for a
 * choice the user makes.
 */
package app.settings.listeners;

import android.widget.RadioGroup;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.settings.SettingsActivity;

import app.prefs.AppPrefsBase;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import prefs.PreferenceProvider;

import app.utils.ViewHelpersKt;

public final class VibrationLevelListener implements RadioGroup.OnCheckedChangeListener {

    public final SettingsActivity activity;
    public final BottomSheetDialog bottomSheet;

    public VibrationLevelListener(SettingsActivity settingsActivity, BottomSheetDialog sheetDialog) {
        this.activity = settingsActivity;
        this.bottomSheet = sheetDialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SettingsActivity activity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.bottomSheet;

        // Silent is written before dismissing and the other two after. apply queues the write
        // either way, so the stored value is the same.
        if (checkedId == R.id.silentID) {
            AppPrefsBase silentPrefs = PreferenceProvider.getInstance(activity);
            silentPrefs.prefs.edit().putString("vibrationlevel", "silent").apply();
            bottomSheetDialog.dismiss();
        } else if (checkedId == R.id.weakID) {
            bottomSheetDialog.dismiss();
            AppPrefsBase weakPrefs = PreferenceProvider.getInstance(activity);
            weakPrefs.prefs.edit().putString("vibrationlevel", "weak").apply();
        } else if (checkedId == R.id.strongID) {
            bottomSheetDialog.dismiss();
            AppPrefsBase strongPrefs = PreferenceProvider.getInstance(activity);
            strongPrefs.prefs.edit().putString("vibrationlevel", "strong").apply();
        }

        // Runs for every callback, including an id that matches none of the three buttons, such as
        // -1 when the group is cleared.
        ViewHelpersKt.updateVibrationLevelText(activity);
    }
}
