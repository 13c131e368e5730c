/*
 * Home's bottom sheets for notification access, battery optimisation and sharing, plus opening a
 * music player, all on HomeActivity. The sheets share EqualizerState.dialogShown so that at most
 * one is open at a time; showing a sheet sets the flag. The access and share sheets clear it on
 * dismissal. The battery sheet instead hands its dismissal to ShareDialogDismissListener, which
 * chains toward the share sheet. showStartupDialog chooses between the access sheet and the player
 * depending on listener access.
 */
@file:JvmName("EqualizerUtilsKt")
@file:JvmMultifileClass

package app.equalizer.helper

import android.content.Context
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.home.callbacks.ClickActionListener
import app.home.callbacks.EqualizerState
import app.home.callbacks.ShareDialogDismissListener
import app.prefs.AppPrefs
import app.rating.AppState
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.ActionClickListener
import connections.MusicServiceConnection
import extra.volumeboosters.bassbooster.superloud.equalizer.R
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity

/** Opens the player saved under "PkgName", else the picker sheet of the installed players. */
fun HomeActivity.launchMusicPlayer() {
    val pkg = AppPrefs(this).playerPackage
    // A saved package that is no longer installed, or that has no launch intent, falls back to the
    // picker sheet.
    val intent = if (pkg != null && isPackageInstalled(pkg)) packageManager.getLaunchIntentForPackage(pkg) else null
    if (intent != null) startActivity(intent) else showMusicAppSheet(findMusicApps(), MusicServiceConnection(this, 3))
}

/** Without notification-listener access, a sheet leads to the listener settings (ActionClickListener 2). */
fun HomeActivity.checkNotificationService() {
    // Access already granted: return before building any dialog.
    if (NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)) return
    val dialog = BottomSheetDialog(this)
    val view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_notification_access, null)
    dialog.setContentView(view)
    view.findViewById<View>(R.id.allowBtnID)!!.setOnClickListener(ActionClickListener(this, 2, dialog))
    dialog.setOnDismissListener { EqualizerState.dialogShown = false }
    // The dialog is built even when it will not be shown; only an open activity with no other
    // sheet up shows it.
    if (!isFinishing && !EqualizerState.dialogShown) {
        EqualizerState.dialogShown = true
        dialog.show()
    }
}

/** A media tap with no listener connection: ask for access, or open the player. */
fun showStartupDialog(activity: HomeActivity) {
    // A non-null AppState.service ends here without any sheet or player.
    if (AppState.service != null) return
    if (NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.packageName)) {
        activity.launchMusicPlayer()
    } else {
        activity.checkNotificationService()
    }
}

/** Asks once to ignore battery optimisation; its dismissal leads to the share dialog. */
fun showBatteryOptimizationDialog(activity: HomeActivity) {
    val power = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
    // Any of three conditions skips the sheet: a prompt already requested, another sheet open, or
    // the app already exempt from battery optimisation.
    if (EqualizerState.batteryPromptRequested || EqualizerState.dialogShown || power.isIgnoringBatteryOptimizations(activity.packageName)) return
    val dialog = BottomSheetDialog(activity)
    val view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_battery, null)
    dialog.setContentView(view)
    view.findViewById<View>(R.id.allowBtnID)!!.setOnClickListener(ClickActionListener(dialog, activity.packageName, activity, 0))
    dialog.setOnDismissListener(ShareDialogDismissListener(activity))
    // dialogShown was already checked in the early return above, so only the activity state is
    // tested here.
    if (!activity.isFinishing) {
        EqualizerState.dialogShown = true
        dialog.show()
    }
}

fun maybeShowShareDialog(activity: HomeActivity) {
    if (!EqualizerState.dialogShown) showShareDialog(activity)
}

/** The share sheet: its button shares the store link (ActionClickListener 1). */
fun showShareDialog(activity: HomeActivity) {
    // Checked again here so a direct call cannot stack a second sheet over an open one.
    if (activity.isFinishing || EqualizerState.dialogShown) return
    val dialog = BottomSheetDialog(activity)
    val view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_share, null)
    dialog.setContentView(view)
    view.findViewById<View>(R.id.shareBtnID)!!.setOnClickListener(ActionClickListener(activity, 1, dialog))
    dialog.setOnDismissListener { EqualizerState.dialogShown = false }
    EqualizerState.dialogShown = true
    dialog.show()
}
