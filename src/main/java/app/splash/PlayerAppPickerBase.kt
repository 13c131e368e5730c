/*
 * Base activity that applies the saved app language to its context, collects installed apps that
 * can open audio, and shows them in a bottom sheet for the user to pick. attachBaseContext
 * rebuilds the configuration from the language stored in PreferenceProvider before the activity is
 * created. findMusicApps fills the shared musicApps list, which callers can pass to
 * showMusicAppSheet. An empty list there leads to a no-app-found sheet instead. Both sheets use
 * the global EqualizerState.dialogShown flag, set when a sheet is shown and cleared on dismissal,
 * so no second sheet appears while the flag is set.
 */
package app.splash

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.callbacks.EqualizerState
import app.rating.AppState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import extra.volumeboosters.bassbooster.superloud.equalizer.R
import extra.volumeboosters.bassbooster.superloud.equalizer.service.MusicNotificationListenerService
import base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import h9.MusicAppAdapter
import i9.MusicAppPickedCallback
import prefs.PreferenceProvider
import java.util.Locale

abstract class PlayerAppPickerBase : BaseActivity() {

    /**
     * Cleared and refilled by findMusicApps, which returns this same list object, so a caller
     * holding an earlier result sees later refills.
     */
    val musicApps: ArrayList<ResolveInfo> = ArrayList<ResolveInfo>()

    final override fun attachBaseContext(newBase: Context?) {
        var context: Context? = null
        // Runs only for a non-null newBase; with null, super receives a null context.
        newBase?.let {
            val lang: String = PreferenceProvider.getInstance(it).selectedLanguage
            PreferenceProvider.getInstance(it).setSelectedLanguage(lang)
            val locale = Locale(lang)
            // Also sets the JVM default locale, which affects formatting anywhere in the process,
            // not just this activity.
            Locale.setDefault(locale)
            val configuration: Configuration = it.resources.configuration
            configuration.setLocale(locale)
            // Layout direction follows the locale, so a right-to-left language such as "ar"
            // mirrors the layout.
            configuration.setLayoutDirection(locale)
            context = it.createConfigurationContext(configuration)
        }
        super.attachBaseContext(context)
    }

    fun findMusicApps(): ArrayList<ResolveInfo> {
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_APP_MUSIC)
        val packageManager: PackageManager = packageManager
        val appsList: ArrayList<ResolveInfo> = arrayListOf()
        val musicPlayers: List<ResolveInfo> = packageManager.queryIntentActivities(mainIntent, 0)
        appsList.addAll(musicPlayers)
        val audioViewIntent = Intent(Intent.ACTION_VIEW)
        audioViewIntent.setDataAndType(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/*")
        // Cleared before refilling so that repeated calls do not pile up duplicate entries.
        musicApps.clear()
        val audioViewers: List<ResolveInfo> =
            packageManager.queryIntentActivities(audioViewIntent, 0)
        musicApps.addAll(audioViewers)

        val excludedPackageName = "com.draw.nearme.gamecenter"
        val excludedClassName = "ygtq.gwb.UW"

        // The entry is matched on both package and activity name, so other activities from that
        // package stay in the list; find and remove each act on the first match only.
        val foundApp = audioViewers.find { resolveInfo ->
            resolveInfo.activityInfo.packageName == excludedPackageName &&
                    resolveInfo.activityInfo.name == excludedClassName
        }

        if (foundApp != null) {
            musicApps.remove(foundApp)
        }

        return musicApps
    }

    /**
     * Scans every installed application's package name, stopping at the first exact match.
     */
    fun isPackageInstalled(packageName: String?): Boolean {
        val packageManager = packageManager
        val packages = packageManager.getInstalledApplications(0)
        for (packageInfo in packages) {
            if (packageInfo.packageName == packageName) {
                return true
            }
        }
        return false
    }

    /**
     * Shows the no-app sheet for an empty list, otherwise a list sheet whose adapter receives the
     * callback and the sheet itself.
     */
    fun showMusicAppSheet(
        apps: ArrayList<ResolveInfo>,
        callback: MusicAppPickedCallback?
    ) {
        if (apps.size == 0) {
            // An empty list also clears the stored "PkgName" preference, before any sheet is
            // built.
            PreferenceProvider.getInstance(this@PlayerAppPickerBase).prefs.edit().putString("PkgName", null).apply()
            val listenerService: MusicNotificationListenerService? =
                AppState.service
            val dialog = BottomSheetDialog(this@PlayerAppPickerBase)
            val view: View = LayoutInflater.from(this@PlayerAppPickerBase).inflate(
                R.layout.bottom_sheet_no_app_found,
                findViewById<ViewGroup>(R.id.bottomSheetContainerNotificationPerm)
            )
            val okBtn = view.findViewById<TextView>(R.id.okBtnID)!!
            dialog.setContentView(view)

            // If the activity is finishing or another sheet holds the flag, the dialog is built
            // but never shown.
            if (!isFinishing && !EqualizerState.dialogShown) {
                EqualizerState.dialogShown = true
                dialog.show()
            }
            okBtn.setOnClickListener {
                dialog.dismiss()
            }

            // Runs on every kind of dismissal (OK button, back press, outside tap), so the flag
            // cannot stay set after this sheet closes.
            dialog.setOnDismissListener {
                EqualizerState.dialogShown = false
            }

        } else {
            val sheet = BottomSheetDialog(this@PlayerAppPickerBase)
            val view: View = LayoutInflater.from(this@PlayerAppPickerBase).inflate(
                R.layout.bottom_sheet_music_apps,
                findViewById<ViewGroup>(R.id.bottomSheetLL)
            )
            val recycler = view.findViewById<RecyclerView>(R.id.myRecyclerView)!!
            sheet.setContentView(view)
            val displayMetrics = resources.displayMetrics
            // Peek height is 88% of the screen height, for example 2000 px gives (2000 *
            // 0.88).toInt() = 1760 px.
            val height = (displayMetrics.heightPixels * 0.88).toInt()
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(view.parent as View)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = height

            // When the flag is already set, the sheet is not shown, but its adapter and dismiss
            // listener are still set up below.
            if (!EqualizerState.dialogShown) {
                EqualizerState.dialogShown = true
                sheet.show()
            }

            recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            val adapter: MusicAppAdapter =
                MusicAppAdapter()
            recycler.adapter = adapter
            // The adapter gets a new empty list, then its context, callback and sheet, and only
            // then the apps, followed by refresh.
            adapter.items = arrayListOf<ResolveInfo>()
            adapter.context = this
            adapter.callback = callback
            adapter.dialog = sheet
            adapter.items.addAll(apps)
            adapter.refresh()

            sheet.setOnDismissListener {
                EqualizerState.dialogShown = false
            }
        }
    }

}
