/*
 * Helpers that the settings and rating screens call to start outside actions: a feedback mail, a
 * share sheet, the rate-us dialog, the in-app review flow and the notification settings dialog.
 * They also show the saved vibration level as text. None of them keeps state; each reads what it
 * needs from its arguments or from shared preferences at call time.
 */
@file:JvmName("ViewHelpersKt")
@file:JvmMultifileClass

package app.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import ads.callback.NoArgCallback
import app.playcore.StoreReviewManager
import app.rating.BackKeyListener
import app.rating.RateUsDialogFragment
import app.settings.listeners.ReviewFlowListener
import app.settings.listeners.SettingsDialogClickListener
import extra.volumeboosters.bassbooster.superloud.equalizer.R
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.settings.SettingsActivity
import prefs.PreferenceProvider
import timber.log.Timber

/** Opens the mail app with a feedback message carrying the given subject. */
fun Context.sendFeedbackEmail(subject: String) {
    // SENDTO with a bare mailto URI limits the choice to mail apps and leaves the recipient for
    // the user to fill in. If no app handles it, startActivity throws ActivityNotFoundException.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    startActivity(intent)
}

/** Opens the share sheet with the given text. */
fun Context.shareText(message: String, title: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, message)
    // The chooser asks the user to pick the target app each time, with title shown above the list.
    startActivity(Intent.createChooser(intent, title))
}

fun showRateUsDialog(activity: FragmentActivity) {
    // A new fragment is made on every call, so two calls show two dialogs under the same "rate_us"
    // tag.
    RateUsDialogFragment().show(activity.supportFragmentManager, "rate_us")
}

fun keyListener(fragment: RateUsDialogFragment) = BackKeyListener(fragment)

/** Asks Play for the in-app review; the flow ends quietly whether or not a screen was shown. */
fun Activity.requestAppReview() {
    val manager = StoreReviewManager(this)
    // The listener runs once the review request finishes, and the callback's onFinished only
    // writes a debug line.
    manager.requestReviewFlow().addOnCompleteListener(
        ReviewFlowListener(manager, this, object : NoArgCallback {
            override fun onFinished(): Any = Timber.d("review flow finished")
        }))
}

/** Shows the saved vibration level on the vibration row. */
fun updateVibrationLevelText(activity: SettingsActivity) {
    // An unset level reads as "weak", and any value other than "silent" or "strong" also shows the
    // weak text.
    val level = PreferenceProvider.getInstance(activity).prefs.getString("vibrationlevel", "weak")
    activity.binding.vibration.title2.setText(
        when (level) {
            "silent" -> R.string.vibration_silent
            "strong" -> R.string.vibration_strong
            else -> R.string.vibration_weak
        })
}

/** The dialog shown when notifications were denied: open settings, cancel, or ask again. */
fun showSettingDialog(activity: SettingsActivity) {
    val dialog = Dialog(activity)
    dialog.setContentView(R.layout.dialog_notification_settings)
    // Each lookup uses ?., so a layout without that id just leaves that button without a listener.
    // The open and allow buttons use the same constructor and differ only by the int; the cancel
    // button uses the two-argument constructor.
    dialog.findViewById<android.view.View>(R.id.openSettingsBtnID)
        ?.setOnClickListener(SettingsDialogClickListener(dialog, activity, 0))
    dialog.findViewById<android.view.View>(R.id.cancelSettingsBtnID)
        ?.setOnClickListener(SettingsDialogClickListener(activity, dialog))
    dialog.findViewById<android.view.View>(R.id.allowSettingsBtnID)
        ?.setOnClickListener(SettingsDialogClickListener(dialog, activity, 2))
    dialog.show()
}
