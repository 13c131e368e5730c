/*
 * Routes clicks on the settings screen's rows and buttons to the matching action, chosen by the
 * integer given at construction and read in a single switch. Most branches call back into the
 * SettingsActivity it holds: its binding, its permission launcher, its vibration sheet and its
 * music app helpers. Several branches clear showAppOpenAd on the application's app-open ad manager
 * before leaving the app. Settings are read and written through the PreferenceProvider instance.
 */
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

import i9.MusicAppPickedCallback;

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

public final class SettingsMenuClickListener implements View.OnClickListener {

        public final SettingsActivity activity;

    /**
     * The action value picks the branch in onClick. 0 closes the screen, 1 to 10 are the cases
     * below, and any other value, negative included, shows the rate-us dialog.
     */
    public SettingsMenuClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        int action = this.action;
        switch (action) {
            case 0:
                // Action 0 only finishes the activity, returning to whatever started it.
                activity.finish();
                break;
            case 1:
                String subject = activity.getString(R.string.feedback_subject_new);
                ViewHelpersKt.sendFeedbackEmail(activity, subject);
                break;
            case 2:
                // Any Throwable from resolving the app or starting the viewer, such as no app able
                // to handle the view intent, is printed, and the click does nothing more.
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

                SubscriptionScreen.open(activity);
                break;
            case 4:

                // The activity registers itself as the music app callback. It then passes that
                // same reference to the sheet, along with the music apps it finds.
                activity.musicAppCallback = activity;
                ArrayList apps = activity.findMusicApps();
                MusicAppPickedCallback callback = activity.musicAppCallback;
                activity.showMusicAppSheet(apps, callback);
                break;
            case 5:
                // Flips the spectrum switch, then reads it back so the stored spectrumStatus
                // matches what the switch now shows.
                activity.getBinding().spectrum.toggle.setChecked(!activity.getBinding().spectrum.toggle.isChecked());
                boolean state = activity.getBinding().spectrum.toggle.isChecked();
                AppPrefsBase spectrumPrefs = PreferenceProvider.getInstance(activity);
                PreferenceWriter.putBoolean(spectrumPrefs.prefs, "spectrumStatus", state);
                boolean enabled = AppFlags.isHomeVisible;
                // Result code 456 is set on every tap, whatever the new state, for whoever started
                // this activity.
                activity.setResult(456);
                break;
            case 6:

                // The flag is cleared only when the application is a BoosterApp with a manager,
                // and always before the permission request starts.
                Application application = activity.getApplication();
                BoosterApp boosterApp = application instanceof BoosterApp ? (BoosterApp) application : null;
                AppOpenAdBase appConfig = boosterApp != null ? boosterApp.appOpenAdManager : null;
                if (appConfig != null) {
                    appConfig.showAppOpenAd = false;
                }
                activity.activityLauncher.launch("android.permission.POST_NOTIFICATIONS");
                break;
            // Same steps as action 6: clear the app-open flag, then ask for POST_NOTIFICATIONS
            // through the activity's launcher.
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
                SettingsActivity sheetHost = activity;
                BottomSheetDialog bottomSheetDialog = activity.vibrationSheet;
                // Nothing happens when vibrationSheet is null.
                if (bottomSheetDialog != null) {
                    LayoutInflater layoutInflater = LayoutInflater.from(sheetHost);

                    // A fresh view is inflated on each click and set as the sheet's content, so
                    // the radio buttons below belong to this inflation.
                    View inflatedView = layoutInflater.inflate(R.layout.bottom_sheet_vibration, (ViewGroup) sheetHost.findViewById(R.id.bottomSheetLL));

                    RadioGroup radioGroup = inflatedView.findViewById(R.id.radioGpID);
                    RadioButton silent = inflatedView.findViewById(R.id.silentID);
                    RadioButton weak = inflatedView.findViewById(R.id.weakID);
                    RadioButton strong = inflatedView.findViewById(R.id.strongID);
                    bottomSheetDialog.setContentView(inflatedView);
                    // Shows the sheet only while no other sheet is marked as showing
                    if (!(EqualizerState.dialogShown)) {
                        EqualizerState.dialogShown = true;
                        bottomSheetDialog.show();
                    }
                    // A missing key reads as weak, so that button is checked by default.
                    AppPrefsBase vibrationPrefs = PreferenceProvider.getInstance(sheetHost);
                    String vibrationLevel = vibrationPrefs.prefs.getString("vibrationlevel", "weak");
                    if (vibrationLevel != null) {
                        // Each hash case is confirmed with equals. A stored value other than
                        // silent, weak or strong leaves every button unchecked.
                        switch (vibrationLevel.hashCode()) {
                            case -902327211:
                                if (vibrationLevel.equals("silent")) {
                                    silent.setChecked(true);
                                    break;
                                }
                                break;
                            case 3645304:
                                if (vibrationLevel.equals("weak")) {
                                    weak.setChecked(true);
                                    break;
                                }
                                break;
                            case -891980137:
                                if (vibrationLevel.equals("strong")) {
                                    strong.setChecked(true);
                                    break;
                                }
                                break;
                        }
                    }
                    // The change listener is attached only after the saved level has been checked,
                    // so restoring the selection neither writes it back nor dismisses the sheet.
                    radioGroup.setOnCheckedChangeListener(new VibrationLevelListener(sheetHost, bottomSheetDialog));

                    bottomSheetDialog.setOnDismissListener(new DialogDismissListener(2));

                }
                break;
            case 9:
                // Opens the language chooser with the last selected language and its name, marked
                // as not the first start.
                Intent languageIntent = new Intent(activity, LanguageChooseActivity.class);
                AppPrefsBase languagePrefs = PreferenceProvider.getInstance(activity);
                languageIntent.putExtra("lastSelectedLang", languagePrefs.getLastSelectedLang());
                AppPrefsBase languageNamePrefs = PreferenceProvider.getInstance(activity);
                languageIntent.putExtra("lastSelectedLangName", languageNamePrefs.getLastSelectedLangName());
                languageIntent.putExtra("isFirstStart", false);
                activity.startActivity(languageIntent);

                break;
            case 10:

                // The share text is the localized message followed by the store listing link on a
                // new line, sent with an empty header.
                String message = activity.getString(R.string.share_app_message) +
                        "\n" +
                        "http" + "s://play.google.com/store/apps/details?id=extra.volumeboosters.bassbooster.superloud.equalizer&referrer=utm_source%3Dappshare";
                String header = "";
                ViewHelpersKt.shareText(activity,message, header);
                break;
            default:
                ViewHelpersKt.showRateUsDialog(activity);
                break;
        }
    }
    public final int action;


}
