/*
 * Runs the splash screen: it applies the saved language, binds the animated layout, starts
 * background setup coroutines and a timer, and tries to load a splash interstitial when a network
 * is available. Progress lives in public flags (resumed, ready, timerFinished, adLoaded) that
 * other code can set, and launchNextScreen moves on only when all of them allow it. The next
 * screen is language selection until a language has been chosen, otherwise home, with an extra
 * home screen marked isSplash stacked on top for users who are not ad-free and online. It also
 * holds a routine that seeds the preset table with fixed band levels.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity

import a9.InterstitialLoadedCallback
import a9.InterstitialClosedCallback
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.presets.CustomPresetEntity
import com.airbnb.lottie.LottieAnimationView
import app.splash.CompatHelper
import app.splash.ReportLambda
import app.splash.runSplashCheck
import app.splash.runSplashInit
import app.splash.runSplashLifecycle
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.AdsPriority
import extra.blue.line.adsmanager.InterAdsManagerKt
import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp
import extra.volumeboosters.bassbooster.superloud.equalizer.R
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity
import base.BaseActivity
import util.PresetDatabase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import prefs.PreferenceWriter
import prefs.PreferenceProvider
import app.billing.DelayedActivityTimer
import app.rating.AppState
import r2.AdsHelper
import u7.SplashBinding
import datastore.CancelHandler
import datastore.SwitchContinuation
import ads.ConsentFlow
import ads.NativeAdHelper
import wa.ChildViewFinder
import wa.StatusBarAppearance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import logging.DebugLog
import timber.log.Timber
import y0.InterstitialNotLoadedCallback
import java.util.Locale
import kotlinx.coroutines.Dispatchers

class SplashActivity1 : BaseActivity() {

    /**
     * Set true in onResume and false in onPause; launchNextScreen does nothing while the activity
     * is not resumed.
     */
    var resumed = false
    var timerEnabled = true
    var hasInternet = false
    /**
     * Started in onCreate and again on each resume until timerFinished is true, and cancelled in
     * every onPause.
     */
    @JvmField val splashTimer = DelayedActivityTimer(this)
    var adLoaded = false

    @JvmField var consentFlow: ConsentFlow? = null

    /**
     * In this class timerFinished, ready and adLoaded are only read; launchNextScreen goes ahead
     * only with ready and adLoaded true and timerFinished false.
     */
    @JvmField var timerFinished = false
    @JvmField var ready = false
    lateinit var binding: SplashBinding

    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }


    /**
     * Back finishes this activity and the ones below it in the task that share its affinity,
     * instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored language is applied to the default locale and to the resource configuration
        // before the layout is inflated, so the inflated text uses that language.
        val languageToLoad = PreferenceProvider.getInstance(this).getSelectedLanguage()
        Locale.setDefault(Locale( languageToLoad))
        val config = resources.configuration
        config.setLocale(Locale(languageToLoad))
        resources.updateConfiguration(config,resources.displayMetrics)

        // Inflate the splash layout and bind its required child views
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Each required child is looked up in the inflated tree; a missing one throws with its
        // resource name, so a layout change fails here rather than later through the binding.
        val splashAnimation = ChildViewFinder.findChildViewById(view, R.id.splash_animation) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.splash_animation)))
        val splashIcon = ChildViewFinder.findChildViewById(view, R.id.splashIconID) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.splashIconID)))
        val splashText = ChildViewFinder.findChildViewById(view, R.id.tv_splash) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_splash)))
        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        val root = view as ConstraintLayout
        binding = SplashBinding(root, splashAnimation, splashIcon, splashText, 10)

        setContentView(root)
        binding.splashAnimation.playAnimation()


        // The cutout setting and the system bar flag are applied only from API 28 upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CompatHelper.enableCutoutMode(window.attributes)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        StatusBarAppearance.setStatusBarLight(window, false)

        // Both lifecycleScope jobs are cancelled when the activity is destroyed, while
        // runSplashCheck runs on GlobalScope with the IO dispatcher, so it is not tied to this
        // activity and can outlive it.
        lifecycleScope.launch { runSplashLifecycle() }

        consentFlow =
            ConsentFlow(this)

        lifecycleScope.launch { runSplashInit() }

        splashTimer.start()

        GlobalScope.launch(Dispatchers.IO) { runSplashCheck() }



        var tvSplash = findViewById<TextView>(R.id.tv_splash)



        // Network state is sampled once here to pick the branch below; launchNextScreen checks it
        // again on its own.
        hasInternet = AppState.isNetworkAvailable(this)


       (applicationContext as? BoosterApp)?.nativeAdPair = null

        val prefs = PreferenceProvider.getInstance(this)
        // The remote flag is copied into preferences under tmpADUnit; with no fetched value,
        // getBoolean returns false.
        val isInterEnabled = FirebaseRemoteConfig.getInstance().getBoolean("IntAd--splash--internet is offline")
        PreferenceWriter.putBoolean(prefs.prefs, "tmpADUnit", isInterEnabled)
        // splashPlacement is lateinit and must be assigned here before loadInterstitialAd reads
        // it; an earlier read throws UninitializedPropertyAccessException.
        splashPlacement = ADUnitPlacements.INTER_SPLASH_AD
        splashPlacement.setPriority(AdsPriority.ADMOB)

        val showLanguageNative = FirebaseRemoteConfig.getInstance().getBoolean("language_change")
        // The language-screen native ad is preloaded only when no language has been chosen yet and
        // the remote flag language_change is true.
        if (!PreferenceProvider.getInstance(this).isLanguageChosen()&& showLanguageNative) {
            NativeAdHelper.loadNativeAd(
                this,
                null,
                ADUnitPlacements.ONLANGUAGE_CHANGE_AD_MOB,
                R.layout.language_native_banner_ad,
                null,
                 CancelHandler(this, 3),
                ReportLambda.logNativeAd
            )
        }


        if (hasInternet) {

            Timber.tag("intad--splash")
            DebugLog.log()

            // The same onAdClosed object goes to both the loaded and the not-loaded callback, so a
            // failed load reaches the same continuation as a loaded ad; onAdShown is a no-op
            // handed to the closed callback.
            val onAdClosed = SwitchContinuation(this, 9)
            val onAdShown = ReportLambda.noOp
            DebugLog.log()

            InterAdsManagerKt.loadInterstitialAd(
                (application as BoosterApp),
                splashPlacement,
                false,
                InterstitialLoadedCallback(application as BoosterApp, onAdClosed , 1),
                 InterstitialClosedCallback(application as BoosterApp, onAdShown,1),
                InterstitialNotLoadedCallback(onAdClosed, 2),
                )

        } else {

            Timber.tag("IntAd--splash--internet is offline")
            DebugLog.log()

            // Offline, the next screen is tried after 2500 ms; the call passes the same guard as
            // any other, so it navigates only if the flags allow it at that moment, and this
            // branch makes no further attempt.
            binding.tvSplash.postDelayed({
                launchNextScreen()

            }, 2500)

        }


    }
    private lateinit var splashPlacement: ADUnitPlacements


    /**
     * Cancelling here and restarting in onResume keeps the timer running only while the splash is
     * in the foreground.
     */
    override fun onPause() {
        resumed = false
        splashTimer.cancel()
        super.onPause()
    }
    override fun onResume() {
        resumed = true
        if (!timerFinished) splashTimer.start()
        super.onResume()
    }
    /**
     * Returns early unless the activity is resumed, not finishing or destroyed, ready, adLoaded,
     * and timerFinished is still false; otherwise it builds an intent stack, starts it and closes
     * the splash.
     */
    fun launchNextScreen() {

        Timber.tag("cmptest")
        isFinishing
        isDestroyed
        DebugLog.log()

        if (!resumed || isFinishing || timerFinished || !ready || isDestroyed || !adLoaded) {
            Timber.tag("cmptest--else")
            isFinishing
            isDestroyed

            DebugLog.log()
            return
        }

        Timber.tag("splashtest")
        DebugLog.log()

        Timber.tag("splashtest")
        PreferenceProvider.getInstance(this).isLanguageChosen().toString()
        DebugLog.log()

        Timber.tag("splashtest--12")
        AppState.isNetworkAvailable(this).toString()
        DebugLog.log()

        // With no language chosen, the language screen receives the current language code and name
        // plus isFirstStart = true; otherwise home is the only first intent.
        val intentList =
            if (!PreferenceProvider.getInstance(this).isLanguageChosen()) {
                Timber.tag("splashtest--if")
                DebugLog.log()

                arrayListOf(Intent(this, LanguageChooseActivity::class.java).apply {
                    putExtra(
                        "lastSelectedLang",
                        (PreferenceProvider.getInstance(this@SplashActivity1)).getSelectedLanguage()
                    )
                    putExtra(
                        "lastSelectedLangName",
                        (PreferenceProvider.getInstance(this@SplashActivity1)).getLastSelectedLangName()
                    )
                    putExtra("isFirstStart", true)
                })
            } else {

                arrayListOf(Intent(this, HomeActivity::class.java))
            }



        // startActivities puts the last intent on top, so with a chosen language the stack is home
        // then home with isSplash, and without one it is the language screen then home with
        // isSplash on top.
        if (!AdsHelper.isAdFree(this) && AppState.isNetworkAvailable(this)) {
            Timber.tag("isFirstTime")
            DebugLog.log()
            intentList.add(
                Intent(this, HomeActivity::class.java).apply {
                    putExtra("isSplash", true)
                }
            )
        }

        // finish() runs only after startActivities returns; if starting throws, the exception is
        // handed to s6.c_2 and the splash stays open.
        try {
            startActivities(intentList.toTypedArray())

            finish()
        } catch (e: Exception) {
            s6.c_2.a().b(e)
        }
    }


    // Seeds the preset table with ten presets of five band levels each
    suspend fun savePresetsToDb() {
        // Any exception ends the loop at that preset and is only logged, so callers never see a
        // failure, and presets inserted earlier are not removed here.
        try {
            Timber.tag("saveinDB24")
            DebugLog.log()
            // The array holds exactly 50 values, five per preset, matching the loop bound of 50.
            val presetLevels = intArrayOf(
                44,
                37,
                83,
                70, 83, 66,
                60, 44, 63,
                63, 70, 50,
                56, 63, 53,
                50, 50, 50,
                50, 50, 60,
                50, 50, 56,
                47, 63, 53,
                80, 60, 50,
                66, 60, 50,
                53, 60, 63,
                56, 44, 56,
                66, 47, 56,
                66, 53, 44,
                66, 60, 47, 60, 66
            )

            var bandCount = 5


            val presetDao = PresetDatabase.getDatabase(applicationContext).presetDao()


            var offset: Int
            offset = 0
            // Ids start at 0, so the ten presets get ids 0 to 9.
            var presetId = 0

            // With bandCount 5 the loop runs for offsets 0, 5, ..., 45; offset 45 takes 66, 60,
            // 47, 60, 66 as the preset with id 9.
            while (offset < 50) {

                // For example, offset = 5 takes indices 5 to 9 (83, 66, 60, 44, 63) as the preset
                // with id 1.
                val bands = presetLevels.sliceArray(offset until offset + bandCount).toList()
                Timber.tag("saveinDB24")
                presetId.toString()
                DebugLog.log()

                // Five band values are read by index, so a bandCount below 5 would throw
                // IndexOutOfBoundsException, which the catch below logs.
                val preset =
                    CustomPresetEntity(
                        presetId,
                        bands[0],
                        bands[1],
                        bands[2],
                        bands[3],
                        bands[4]

                    )


                presetDao.insert(preset)


                offset += bandCount
                presetId++
            }
            Timber.tag("saveinDB24")
            DebugLog.log()
        } catch (e: Exception) {
            Log.e("TAG", "savePresetinDB: $e")
        }

    }


}
