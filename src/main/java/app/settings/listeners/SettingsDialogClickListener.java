/*
 * Handles a button in dialogs shown by SettingsActivity; the action number fixed at construction
 * picks what a click does. Every branch dismisses the dialog. Action 0 also sends the user to the
 * system notification settings through startActivityForResult. Action 1 turns the notifPerm toggle
 * back off. Any other value asks for POST_NOTIFICATIONS through the activity's launcher.
 */
package app.settings.listeners;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.settings.SettingsActivity;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final SettingsActivity activity;

    public SettingsDialogClickListener(Dialog dialog, SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = settingsActivity;
    }

    /**
     * Shortcut for the cancel behaviour, with action fixed at 1.
     */
    public SettingsDialogClickListener(SettingsActivity settingsActivity, Dialog dialog) {
        this.action = 1;
        this.activity = settingsActivity;
        this.dialog = dialog;
    }

    // action 0: open the notification settings, 1: cancel and uncheck the switch, other: ask for the notification permission
    @Override
    public final void onClick(View it) {
        int action = this.action;
        SettingsActivity activity = this.activity;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();

                Application application = activity.getApplication();

                BoosterApp boosterApp = application instanceof BoosterApp ? (BoosterApp) application : null;
                // The flag is reset only when the application is a BoosterApp with a non-null
                // appOpenAdManager; otherwise this step is skipped.
                Object appOpenAdManager = boosterApp != null ? boosterApp.appOpenAdManager : null;
                if (appOpenAdManager != null) {
                    // Set to false before control passes to the system settings screen.
                    boosterApp.appOpenAdManager.showAppOpenAd = false;
                }

                // API 26 and up open the app's notification settings directly; older versions fall
                // back to the app details screen. Both use request code 51, so the result arrives
                // with the same code either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                    activity.startActivityForResult(intent, 51);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivityForResult(intent, 51);
                }
                break;
            case 1:
                activity.getBinding().notifPerm.toggle.setChecked(false);
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older
                // versions the click just closes the dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    SettingsActivity settingsActivity = activity;
                    settingsActivity.activityLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                break;
        }
    }
    public final int action;


}
