package app.settings.listeners;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import adsbase.AppOpenAdBase;

import flags.AppFlags;

import app.home.callbacks.EqualizerState;

import app.prefs.AppPrefsBase;

import i9.ServiceCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.splash.DialogDismissListener;

import prefs.PreferenceProvider;

import app.utils.ViewHelpersKt;

import app.views.SubscriptionScreen;

import prefs.PreferenceWriter;

import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.LanguageChooseActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.settings.SettingsActivity;

import java.util.ArrayList;

/**
 * One listener class for every settings row; action selects the behaviour, and any value above 10
 * opens the rate dialog.
 */
public final class SettingsMenuClickListener implements View.OnClickListener {

        public final SettingsActivity activity;

    public SettingsMenuClickListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        int i = this.action;
        switch (i) {
            case 0:
                activity.finish();
                break;
            case 1:
                String subject = activity.getString(R.string.feedback_subject_new);
                SettingsActivity context = activity;
                ViewHelpersKt.sendFeedbackEmail(context, subject);
                break;
            case 2:
                // Throwable is caught so that failing to open the link, for example when no
                // browser is installed, only logs.
                try {
                    Context applicationContext = activity.getApplicationContext();
                    BoosterApp app = applicationContext instanceof BoosterApp ? (BoosterApp) applicationContext : null;
                    AppOpenAdBase config = app != null ? app.appOpenAdManager : null;
                    String url = "https://policy-site.example/2025/07/privacy-policy.html";
                    if (config != null) {
                        config.showAppOpenAd = false;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                break;


            case 3:

                SettingsActivity this_selectMusicAppAlert = activity;
                SubscriptionScreen.open(this_selectMusicAppAlert);
                break;
            case 4:

                // The listener is set to the activity itself before it is read and passed on.
                activity.listener = activity;
                ArrayList apps = activity.findMusicApps();
                ServiceCallback callback = activity.listener;
                activity.showMusicAppSheet(apps, callback);
                break;
            case 5:
                // Toggles the switch first, then reads back its new state, so the saved value
                // matches what is shown.
                activity.getBinding().spectrum.toggle.setChecked(!activity.getBinding().spectrum.toggle.isChecked());
                boolean state = activity.getBinding().spectrum.toggle.isChecked();
                AppPrefsBase appPrefsBase = PreferenceProvider.getInstance(activity);
                PreferenceWriter.putBoolean(appPrefsBase.prefs, "spectrumStatus", state);
                boolean enabled = AppFlags.isHomeVisible;
                // Result code 456 tells the caller that the spectrum setting may have changed.
                activity.setResult(456);
                break;
            case 6:

                Application application = activity.getApplication();
                BoosterApp boosterApp = application instanceof BoosterApp ? (BoosterApp) application : null;
                AppOpenAdBase appConfig = boosterApp != null ? boosterApp.appOpenAdManager : null;
                if (appConfig != null) {
                    appConfig.showAppOpenAd = false;
                }
                activity.activityLauncher.launch("android.permission.POST_NOTIFICATIONS");
                break;
            // Same steps as action 6.
            case 7:

                Application application2 = activity.getApplication();
                BoosterApp boosterApp2 = application2 instanceof BoosterApp ? (BoosterApp) application2 : null;
                AppOpenAdBase appConfig2 = boosterApp2 != null ? boosterApp2.appOpenAdManager : null;
                if (appConfig2 != null) {
                    appConfig2.showAppOpenAd = false;
                }
                activity.activityLauncher.launch("android.permission.POST_NOTIFICATIONS");

                break;
            case 8:
                SettingsActivity this_vibrationSettingBottSheet = activity;
                BottomSheetDialog bottomSheetDialog = activity.languageAdapter;
                // Nothing happens when languageAdapter is null.
                if (bottomSheetDialog != null) {
                    LayoutInflater layoutInflater = LayoutInflater.from(this_vibrationSettingBottSheet);

                    View inflatedView = layoutInflater.inflate(R.layout.bottom_sheet_vibration, (ViewGroup) this_vibrationSettingBottSheet.findViewById(R.id.bottomSheetLL));

                    RadioGroup radioGroup = inflatedView.findViewById(R.id.radioGpID);
                    RadioButton radioButton = inflatedView.findViewById(R.id.silentID);
                    RadioButton radioButton2 = inflatedView.findViewById(R.id.weakID);
                    RadioButton radioButton3 = inflatedView.findViewById(R.id.strongID);
                    bottomSheetDialog.setContentView(inflatedView);
                    // Shows the sheet only while no other sheet is marked as showing
                    if (!(EqualizerState.dialogShown)) {
                        EqualizerState.dialogShown = true;
                        bottomSheetDialog.show();
                    }
                    AppPrefsBase appPrefsBase2 = PreferenceProvider.getInstance(this_vibrationSettingBottSheet);
                    // Defaults to "weak" when nothing is saved; a value other than the three known
                    // ones leaves no button checked.
                    String vibrationlevel = appPrefsBase2.prefs.getString("vibrationlevel", "weak");
                    if (vibrationlevel != null) {
                        // Each case constant must equal the hashCode of the string it checks;
                        // equals() then confirms the match, since different strings can share a
                        // hash. Changing a literal means updating its constant.
                        switch (vibrationlevel.hashCode()) {
                            case -902327211:
                                if (vibrationlevel.equals("silent")) {
                                    radioButton.setChecked(true);
                                    break;
                                }
                                break;
                            case 3645304:
                                if (vibrationlevel.equals("weak")) {
                                    radioButton2.setChecked(true);
                                    break;
                                }
                                break;
                            case -891980137:
                                if (vibrationlevel.equals("strong")) {
                                    radioButton3.setChecked(true);
                                    break;
                                }
                                break;
                        }
                    }
                    // The listener is attached only after the saved level is pre-checked, so
                    // restoring the selection does not save it again or dismiss the sheet.
                    radioGroup.setOnCheckedChangeListener(new VibrationLevelListener(this_vibrationSettingBottSheet, bottomSheetDialog));

                    bottomSheetDialog.setOnDismissListener(new DialogDismissListener(2));

                }
                break;
            case 9:
                Intent intent2 = new Intent(activity, LanguageChooseActivity.class);
                AppPrefsBase appPrefsBase3 = PreferenceProvider.getInstance(activity);
                intent2.putExtra("lastSelectedLang", appPrefsBase3.getLastSelectedLang());
                AppPrefsBase appPrefsBase4 = PreferenceProvider.getInstance(activity);
                intent2.putExtra("lastSelectedLangName", appPrefsBase4.getLastSelectedLangName());
                // Opening from settings, so the chooser is told this is not the first start.
                intent2.putExtra("isFirstStart", false);
                activity.startActivity(intent2);

                break;
            case 10:
                Context context2 = activity;

                String message = activity.getString(R.string.share_app_message) +
                        "\n" +
                        "http" + "s://play.google.com/store/apps/details?id=extra.volumeboosters.bassbooster.superloud.equalizer&referrer=utm_source%3Dappshare";
                String header = "";
                // An empty header is passed.
                ViewHelpersKt.shareText(context2,message, header);
                break;
            default:
                SettingsActivity this_showRateUsDialog = activity;
                ViewHelpersKt.showRateUsDialog(this_showRateUsDialog);
                break;
        }
    }
    public final int action;


}
