package app.settings.listeners;

import android.widget.RadioGroup;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.settings.SettingsActivity;

import app.prefs.AppPrefsBase;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import prefs.PreferenceProvider;

import app.utils.ViewHelpersKt;

/**
 * Saves the vibration level chosen in the bottom sheet as "silent", "weak" or "strong" under
 * "vibrationlevel"; these exact strings are read back when the sheet is opened again.
 */
public final class VibrationLevelListener implements RadioGroup.OnCheckedChangeListener {

    public final SettingsActivity activity;
    public final BottomSheetDialog bottomSheet;

    public VibrationLevelListener(SettingsActivity settingsActivity, BottomSheetDialog sheetDialog) {
        this.activity = settingsActivity;
        this.bottomSheet = sheetDialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SettingsActivity this_vibrationSettingBottSheet = this.activity;
        BottomSheetDialog bottomSheetDialog = this.bottomSheet;

        if (i == R.id.silentID) {
            AppPrefsBase appPrefs = PreferenceProvider.getInstance(this_vibrationSettingBottSheet);
            // apply() changes the in-memory value at once and writes to disk in the background.
            appPrefs.prefs.edit().putString("vibrationlevel", "silent").apply();
            bottomSheetDialog.dismiss();
        } else if (i == R.id.weakID) {
            bottomSheetDialog.dismiss();
            AppPrefsBase appPrefs2 = PreferenceProvider.getInstance(this_vibrationSettingBottSheet);
            appPrefs2.prefs.edit().putString("vibrationlevel", "weak").apply();
        } else if (i == R.id.strongID) {
            bottomSheetDialog.dismiss();
            AppPrefsBase appPrefs3 = PreferenceProvider.getInstance(this_vibrationSettingBottSheet);
            appPrefs3.prefs.edit().putString("vibrationlevel", "strong").apply();
        }

        // Runs for every checked id, including an unrecognised one that stores nothing and leaves
        // the sheet open.
        ViewHelpersKt.updateVibrationLevelText(this_vibrationSettingBottSheet);
    }
}
