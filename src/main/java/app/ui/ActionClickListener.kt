/*
 * Dispatches view clicks to one of several behaviours chosen by a fixed actionId, casting
 * contextRef and extra to whatever types that branch expects. Ids 0 to 5 handle language choice,
 * app sharing, opening notification-listener settings, opening the widget screen, saving a picked
 * music app and toggling the equalizer. Any other id resets the volume. A mismatched pairing of id
 * and argument types fails with ClassCastException only at click time, so whoever creates the
 * listener must match them.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import app.analytics.logEvent
import app.equalizer.helper.resetVolume
import app.equalizer.helper.showRatingPrompt
import app.home.callbacks.DelayResetRunnable
import app.home.callbacks.EqualizerState
import logging.DebugLog
import h9.MusicAppAdapter
import app.prefs.AppPrefsBase
import prefs.PreferenceProvider
import prefs.PreferenceWriter
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.utils.shareText
import app.volume.EqualizerFragment
import app.volume.VolumeFragment
import com.belraren.illuminator.ChooseLanguageBase
import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp
import extra.volumeboosters.bassbooster.superloud.equalizer.R
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.PermissionHintActivity
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.settings.SettingsActivity
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.widgetsActivity.widgetActivity
import kotlin.jvm.internal.Ref
import timber.log.Timber

/** Click listener whose behaviour is selected by [actionId]. */
class ActionClickListener(
    val contextRef: Any,
    val actionId: Int,
    val extra: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                val chooser = contextRef as ChooseLanguageBase
                val language = extra as String
                // For example, with current language "en", clicking "fr" passes lang = "en", while
                // clicking "en" again passes null.
                chooser.onLanguageSelected(
                    lang = if (chooser.currentLangName != language) {
                        chooser.currentLangName
                    } else {
                        null
                    },
                    selectedLanguageName = chooser.lastSelectedLangName,
                )
            }

            1 -> {
                val activity = contextRef as Activity
                val dialog = extra as Dialog
                activity.logEvent("app_shared")
                dialog.dismiss()
                // The shared message is the localized share text, a newline, then a store listing
                // URL that ends with this app's own package name.
                activity.shareText(
                    message = activity.getString(R.string.share_app_message) +
                        "\nhttps://play.google.com/store/apps/details?id=" + activity.packageName,
                    title = activity.getString(R.string.app_name),
                )
            }

            2 -> {
                val activity = contextRef as Activity
                val dialog = extra as BottomSheetDialog
                // Clears the app-open ad flag before leaving for system settings; any Throwable
                // from this block is caught, so the dialog is still dismissed afterwards.
                try {
                    ((activity.application as? BoosterApp)?.appOpenAdManager)?.showAppOpenAd = false
                    Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").also {
                        Timber.tag("flagtest")
                        (activity.application as? BoosterApp)?.appOpenAdManager
                        DebugLog.log()
                        // Request code 999 is what the activity's onActivityResult will see for
                        // this launch.
                        activity.startActivityForResult(it, 999)
                    }
                } catch (e: Throwable) {
                    e.toString()
                    DebugLog.log()
                }
                dialog.dismiss()
                val prefs = PreferenceProvider.getInstance(activity).prefs
                // The hint screen opens only while permissionHint is false or absent, since the
                // lookup defaults to false.
                if (prefs.getBoolean("permissionHint", false)) {
                    return
                } else {
                    activity.startActivity(Intent(activity, PermissionHintActivity::class.java))
                }
            }

            3 -> {
                val flag = contextRef as Ref.BooleanRef
                val settingsActivity = extra as SettingsActivity
                // The shared BooleanRef works as a click guard: once it is set, further clicks do
                // nothing, and a DelayResetRunnable holding the same flag is posted 1000 ms later.
                if (!flag.element) {
                    flag.element = true
                    val intent = Intent(settingsActivity, widgetActivity::class.java)
                    settingsActivity.startActivity(intent)
                    settingsActivity.binding.widget.root.postDelayed(DelayResetRunnable(flag, 1), 1000L)
                }
            }

            4 -> {
                val adapter = contextRef as MusicAppAdapter
                val packageNameRef = extra as Ref.ObjectRef<*>
                // Clears the shared dialogShown flag and closes the sheet before the choice is
                // stored.
                EqualizerState.dialogShown = false
                adapter.sheet?.dismiss()
                val context = adapter.context
                var preferences = context?.let { PreferenceProvider.getInstance(it) }
                // The package is stored under PkgName only when the adapter still has a context,
                // but the callback is notified either way.
                if (preferences != null) {
                    preferences.prefs.edit().putString("PkgName", packageNameRef.element as String?).apply()
                }
                adapter.callback?.onMusicAppPicked()
            }

            5 -> {
                val fragment = contextRef as EqualizerFragment
                val button = extra as View
                var preferences: AppPrefsBase? = null
                val context = fragment.context
                if (context != null) {
                    preferences = PreferenceProvider.getInstance(context)
                }
                if (preferences != null) {
                    // The stored value is the inverse of the button's current selection. The
                    // button is then re-read from preferences through isEqSwitchOn, so it shows
                    // what was saved, and it falls back to false when the fragment has no context.
                    val on = !fragment.eqOnOffButton.isSelected
                    PreferenceWriter.putBoolean(preferences.prefs, "eqswitch", on)
                }
                fragment.eqOnOffButton.isSelected = fragment.context?.let {
                    PreferenceProvider.getInstance(it).isEqSwitchOn()
                } ?: false
                fragment.updateEqualizerState()
            }

            else -> {
                // Covers every actionId outside 0 to 5, including negative ones.
                val fragment = contextRef as VolumeFragment
                val resetView = extra as View
                fragment.resetVolume(resetView)
                // This cast requires the fragment to be attached to a HomeActivity, and it fails
                // otherwise.
                showRatingPrompt(fragment.context as HomeActivity)
            }
        }
    }
}
