/*
 * A countdown timer whose tick and finish behaviour depends on an integer kind fixed by the
 * constructor. Kind 0 is the subscription screen, 2 the splash screen, 3 the home screen and 1 the
 * interstitial ad waiting screen. Any other kind is the welcome-back screen. Each branch casts the
 * stored activity to the type that its kind implies, so the kind and the activity passed must
 * match.
 */
package app.billing

import android.os.CountDownTimer
import android.view.View
import datastore.SwitchContinuation as FinishAffinityThenMainCoroutine
import app.equalizer.helper.launchMusicPlayer
import prefs.PreferenceProvider
import app.rating.AppState
import com.shady.billing.SubscriptionActivity
import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.InterAdLoadingActivity
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.SplashActivity1
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.WelcomBackActivity
import androidx.appcompat.app.AppCompatActivity
import logging.DebugLog
import timber.log.Timber

/**
 * Countdown timer shared by several screens; [kind] selects the screen
 * whose tick and finish behaviour runs.
 */
class DelayedActivityTimer : CountDownTimer {

    private val kind: Int
    private val target: AppCompatActivity

    /**
     * General form with a 100 ms tick. It is the only way to get kind 1 or a kind above 3, and the
     * caller must pass an activity of the class that kind expects.
     */
    constructor(target: AppCompatActivity, millisInFuture: Long, kind: Int) : super(millisInFuture, 100L) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 0 runs for two seconds. Its ticks do nothing, so only the finish matters.
     */
    constructor(activity: SubscriptionActivity) : super(2000L, 1000L) {
        kind = 0
        target = activity
    }

    /**
     * Kind 2 runs for up to ten seconds and checks the splash screen once per second.
     */
    constructor(activity: SplashActivity1) : super(10000L, 1000L) {
        kind = 2
        target = activity
    }

    /**
     * Kind 3 runs for one second and ignores its ticks.
     */
    constructor(activity: HomeActivity) : super(1000L, 50L) {
        kind = 3
        target = activity
    }

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0, 1 -> Unit
            2 -> {
                val splash = target as SplashActivity1
                // While timerEnabled is set, a tick only clears it, so the readiness check is
                // skipped for that one tick.
                if (splash.timerEnabled) {
                    splash.timerEnabled = false
                } else {
                    val forest = Timber.Forest
                    forest.tag("cmptest--2")
                    DebugLog.log()
                    // The splash screen moves on from a tick only while it is resumed and not
                    // finishing.
                    if (!splash.resumed) return
                    forest.tag("cmptest--3")
                    DebugLog.log()
                    if (splash.isFinishing) return
                    forest.tag("cmptest--4")
                    splash.isFinishing
                    DebugLog.log()
                    forest.tag("cmptest--4")
                    DebugLog.log()
                    // It leaves early when the ad has loaded, or when there is no internet
                    // connection. Otherwise it waits for the next tick or for the finish.
                    if (splash.adLoaded) {
                        forest.tag("cmptest--4")
                        DebugLog.log()
                        splash.launchNextScreen()
                    } else if (!splash.hasInternet) {
                        splash.launchNextScreen()
                    }
                }
            }
            3 -> return
            else -> DebugLog.log(arrayOf<Any>())
        }
    }

    override fun onFinish() {
        when (kind) {
            // The close button is revealed only after the two-second delay ends.
            0 -> (target as SubscriptionActivity).binding.closeButton.visibility = View.VISIBLE
            1 -> {
                val waiter = target as InterAdLoadingActivity
                // The ad is shown only while the waiting screen is resumed and not finishing.
                if (!waiter.resumed) return
                if (waiter.isFinishing || !waiter.resumed) return
                // adType 1 shows the main pair and adType 2 shows the backup pair with true. Each
                // reference is nulled after showing so the same pair is not shown twice. Any other
                // adType shows nothing, but the screen still finishes.
                when (waiter.adType) {
                    1 -> {
                        (waiter.application as BoosterApp).interAdPair?.showAd(waiter, false)
                        (waiter.application as BoosterApp).interAdPair = null
                    }
                    2 -> {
                        (waiter.application as BoosterApp).interAdPairBackup?.showAd(waiter, true)
                        (waiter.application as BoosterApp).interAdPairBackup = null
                    }
                }
                waiter.finish()
            }
            2 -> {
                val splash = target as SplashActivity1
                // On timeout the flags are set as if an ad had loaded, so the splash screen moves
                // on without one.
                splash.adLoaded = true
                splash.ready = true
                if (splash.resumed && !splash.isFinishing) {
                    Timber.tag("cmptest--1")
                    DebugLog.log()
                    splash.launchNextScreen()
                } else {
                    DebugLog.log(arrayOf<Any>())
                }
            }
            3 -> {
                val home = target as HomeActivity
                // Opens the music player only when the player has not answered since the key was
                // sent and a music player package is stored.
                if (!AppState.clientActive &&
                    PreferenceProvider.getInstance(home).getPlayerPackage() != null) {
                    home.launchMusicPlayer()
                }
            }
            else -> {
                // The app-open ad shows only when the ad manager exists and the screen is resumed
                // and not finishing. The pending callback is stored before show is called.
                val welcome = target as WelcomBackActivity
                if (((welcome.application as? BoosterApp)?.appOpenAdManager != null) && !welcome.isFinishing && welcome.resumed) {
                    (welcome.application as? BoosterApp)?.pendingCallback = FinishAffinityThenMainCoroutine(welcome, 12)
                    (welcome.application as? BoosterApp)?.appOpenAdManager?.appOpenAd?.show(welcome)
                }
            }
        }
    }
}
