/*
 * Runs the home screen. onCreate applies the saved language to the resources, inflates the
 * binding, wires the bottom player controls and the top menu, and builds a two-page ViewPager
 * (volume, then equalizer) that is linked to the tab layout. Firebase Remote Config values decide
 * whether a native ad or a banner is shown and whether a home interstitial is preloaded. onResume
 * hides the ad views for premium users and binds MusicNotificationListenerService once
 * notification access is enabled. onDestroy releases the audio effect held in HomeState and
 * unbinds that connection.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import app.splash.ObserverWrapper as ObserverAdapter
import app.splash.PlayerAppPickerBase
import contract.ResultContract
import callbacks.PurchaseListener
import app.home.callbacks.ActivityBooleanListener
import homeui.HomeState
import app.home.callbacks.BannerAdViews
import app.home.callbacks.ConstantResultAction
import app.home.callbacks.HomeActionFunction
import app.home.callbacks.HomeClickListener
import app.home.callbacks.HomeViewAction
import app.home.callbacks.RemoteClientListener
import kotlin.jvm.internal.Ref
import app.home.callbacks.HomeMenuClickListener
import pager.PageSelectedCallback
import app.home.callbacks.EqualizerState
import adapters.HomePagerAdapter
import app.equalizer.helper.EqualizerUtils
import ads.InterAdLauncher
import analytics.EventLogger
import app.rating.AppState
import app.volume.VolumeFragment
import app.volume.EqualizerFragment
import app.billing.DelayedActivityTimer
import connections.MusicServiceConnection
import prefs.PreferenceProvider
import flags.AppFlags
import premium.AdsHelper
import ads.NativeAdHelper
import banner.BannerAdLoader
import a9.InterstitialLoadedCallback
import a9.InterstitialClosedCallback
import y0.InterstitialNotLoadedCallback
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterDelayTimer
import extra.blue.line.adsmanager.aoa.base.AOAListener
import extra.blue.line.adsmanager.InterAdsManagerKt
import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp
import extra.volumeboosters.bassbooster.superloud.equalizer.R
import extra.volumeboosters.bassbooster.superloud.equalizer.databinding.ActivityHomeBinding
import extra.volumeboosters.bassbooster.superloud.equalizer.service.MusicNotificationListenerService
import java.util.Locale
import timber.log.Timber

/**
 * Acts as its own PurchaseListener. The companion members can be reached without an instance, but
 * showPlayButton still needs an activity whose binding has been created.
 */
class HomeActivity : PlayerAppPickerBase(), PurchaseListener, AOAListener {

    companion object {

        @JvmField
        var isPlayButtonVisible = false

        /**
         * Refreshed on every onResume from the "spectrumStatus" preference, which counts as true
         * when the key has never been written.
         */
        var spectrumStatus = false

        @JvmStatic
        fun showPlayButton(activity: HomeActivity) {
            // This uses the lateinit binding, so calling it on an activity whose onCreate has not
            // run throws UninitializedPropertyAccessException. The pause button is made INVISIBLE
            // rather than GONE, so it keeps its layout space and swapping the two buttons does not
            // shift their neighbours.
            activity.binding.homeBotLay.playBtnID.visibility = View.VISIBLE
            activity.binding.homeBotLay.pauseBtnID.visibility = View.INVISIBLE
            isPlayButtonVisible = false

        }

        var focusChange = false
    }

    /**
     * Both Lottie menu views are assigned through findViewById in onCreate, and reading either one
     * earlier throws.
     */
    lateinit var edgeLightingMenue: LottieAnimationView

    lateinit var crownMenuID: LottieAnimationView

    var equalizerEnable = false

    var backFromSettings = false

    /** Set by VolumeRouteCallback: the music stream is at volume 0. */
    @JvmField
    var isMusicMuted = false

    /**
     * Acts only when AdsHelper reports a pending purchase, so repeated callbacks with nothing
     * pending do nothing.
     */
    override fun onPurchaseUpdated() {
        if (AdsHelper.hasPendingPurchase(this)) {
            AdsHelper.applyPurchase(this)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("isLighting==>1${PreferenceProvider.getInstance(this).prefs.getBoolean("isLighting", false)}")
        // Request code 41 only re-runs the system bar setup that onCreate also performs last.
        if (requestCode == 41) {
            AppState.setupSystemBars(this)
        }
        if (requestCode == 505) {

            Timber.tag("sharedialog").d("onActivityResult")

            // Both HomeState flags are set before EqualizerUtils.afterShareDialog runs, so that
            // call already sees the updated values.
            HomeState.isSharing = false
            HomeState.hasPermissionRateApp = true
            EqualizerUtils.afterShareDialog(this)
        }
    }

    override fun onBackPressed() {
        // Clears the flag that onResume sets. finishAffinity then closes this activity together
        // with the activities below it in the task, instead of going back to an earlier screen.
        AppFlags.isHomeVisible = false
        this.application as BoosterApp
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before the layout is inflated, so the strings in the inflated
        // views use the chosen language.
        val locale = Locale(PreferenceProvider.getInstance(this).getSelectedLanguage())
        Locale.setDefault(locale)
        val config = getResources().configuration
        config.setLocale(locale)
        getResources().updateConfiguration(config, getResources().displayMetrics)

        // The binding must be set before anything below, or any other member, reads binding.
        _binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra("themeNameKey")) {
            // The extra is read as a Long. A value of 1 or 2 logs a different event for each, and
            // any other value, such as 3, is only logged with Timber.
            val openSource: Long = intent.getLongExtra("themeNameKey", 0L)

            if (openSource == 1L) {
                EventLogger.logEvent(this, "clicked_service_to_openapp_old")
            } else if (openSource == 2L) {
                EventLogger.logEvent(this, "clicked_service_to_openapp_new")
            } else {
                Timber.tag("theme").d("themeNameKey=$openSource")
            }
        }

        // Resets the timer that showInterstitialIfReady checks through
        // InterDelayTimer.isDelaySpent.
        InterDelayTimer.resetLastTime()

        Timber.tag("Language Chooser Language1122")
            .d(PreferenceProvider.getInstance(this).getSelectedLanguage().toString())

        crownMenuID = findViewById(R.id.crownMenuID)

        edgeLightingMenue = findViewById(R.id.edgeLightingMenue)


        AppState.openAppRequest.observe(this, ObserverAdapter(2, HomeActionFunction(this, 1)))

        val playVisibility = binding.homeBotLay.playBtnID.visibility
        Timber.tag("constanttest").d("playBtnID visibility=$playVisibility")
        val pauseVisibility = binding.homeBotLay.pauseBtnID.visibility
        Timber.tag("constanttest").d("pauseBtnID visibility=$pauseVisibility")

        // If the application already holds a loaded interstitial, it is shown right away.
        // Otherwise the ads are initialised and loading starts here.
        if ((this.application as BoosterApp).interAdPair != null) {
            InterAdLauncher.showAd(this, 1)
            Timber.tag("splashtest").d("interstitial ready")
        } else {
            EqualizerUtils.initAds(this)
            EqualizerUtils.loadAds(this)
        }

        (this.application as BoosterApp).pendingCallback = HomeViewAction(this, 1)

        // The flag is written on every creation of this screen, not only the first one.
        PreferenceProvider.getInstance(this).prefs.edit().putBoolean("visitedAppBefore", true).apply()

        Timber.tag("splashtest").d(PreferenceProvider.getInstance(this).getSelectedLanguage().toString())

        val statusBarHeight = AppState.getStatusBarHeight(this)
        val navigationBarHeight = AppState.getNavigationBarHeight(this)

        // The root content is padded by the status bar and navigation bar heights, so it is not
        // drawn under the system bars.
        binding.subMainLayID.setPadding(0, statusBarHeight, 0, navigationBarHeight)

        // Each HomeClickListener gets this activity and an integer. Across the nine views wired
        // here the integers run from 0 to 8, one per view.
        binding.homeBotLay.musicPlayersListBtn.setOnClickListener(HomeClickListener(this, 2))
        binding.homeBotLay.trackTitleID.setOnClickListener(HomeClickListener(this, 3))

        binding.homeBotLay.audioDiskID.setOnClickListener(HomeClickListener(this, 4))
        binding.homeBotLay.playBtnID.setOnClickListener(HomeClickListener(this, 5))
        binding.homeBotLay.pauseBtnID.setOnClickListener((HomeClickListener(this ,6)))
        binding.homeBotLay.previousBtnID.setOnClickListener(HomeClickListener(this, 7))
        binding.homeBotLay.nextBtnID.setOnClickListener(HomeClickListener(this, 8))

        // Marking the title as selected lets a marquee ellipsize setting scroll it.
        binding.homeBotLay.trackTitleID.isSelected = true
        // Clips the disk image to the outline of its background.
        binding.homeBotLay.audioDiskID.clipToOutline = true
        edgeLightingMenue.setOnClickListener(HomeClickListener(this, 0))
        crownMenuID.setOnClickListener(HomeClickListener(this, 1))
        // The BooleanRef is a mutable box handed to the menu listener, so that listener can keep a
        // flag across taps.
        val menuTapLock = Ref.BooleanRef()

        binding.topAppBar.setOnMenuItemClickListener(HomeMenuClickListener(menuTapLock, 9, this))

        // Pages follow the order of this list: position 0 is VolumeFragment and position 1 is
        // EqualizerFragment. The tab label lambda below relies on that same order.
        val pagerAdapter = HomePagerAdapter(this)
        val fragmentList = ArrayList<Fragment>()
        pagerAdapter.fragments = fragmentList
        fragmentList.add(VolumeFragment())
        fragmentList.add(EqualizerFragment())
        this.adapter = pagerAdapter
        binding.viewPager.adapter = this.adapter

        binding.viewPager.isUserInputEnabled = true

        AppState.equalizerRequest.observe(this, ObserverAdapter(2, HomeActionFunction(this, 2)))

        val firstPageFlag = Ref.BooleanRef().apply { element = true }
        binding.viewPager.registerOnPageChangeCallback(PageSelectedCallback(firstPageFlag, 2))


        // attach() needs the ViewPager2 adapter to be set already. The label lambda maps position
        // 0 to "volume" and every other position to "equalizer", so a third page would also get
        // that label.
        TabLayoutMediator(
            binding.tabLayHomeID,
            binding.viewPager,
            { tab, position -> tab.text = getString(if (position == 0) R.string.volume else R.string.equalizer) }
        ).attach()


        // Unselected tabs show white text and the selected tab shows yellow_1, matching the
        // indicator colour set next.
        binding.tabLayHomeID.setTabTextColors(
            resources.getColor(R.color.white),
            resources.getColor(R.color.yellow_1)
        )

        binding.tabLayHomeID.setSelectedTabIndicatorColor(resources.getColor(R.color.yellow_1))

        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // Only "1" and "2" are acted on. With "1" and a network connection, the native ad loads
        // and the banner branch below hides the banner views. With "2", the native views are
        // hidden here and a banner loads. Any other value hides both.
        val adFormat =
            remoteConfig.getString("native_or_collapseable")


        Timber.tag("native/banner").d("native_or_collapseable=$adFormat")

        if (adFormat == "1" && AppState.isNetworkAvailable(this)) {

            Timber.tag("adtest--1")
                .d("languagescreen=${PreferenceProvider.getInstance(this).prefs.getBoolean("languagescreen", false)}")

            Timber.tag("NativeAd").d("loading native ad")

            // Loads into the ad_native frame using the fb_native_banner_ad layout, with
            // HomeActionFunction and HomeViewAction built with integer 0.
            NativeAdHelper.loadNativeAd(
                this,
                findViewById<FrameLayout>(R.id.ad_native),
                ADUnitPlacements.MM_HOME_NATIVE_AD_MOB,
                R.layout.fb_native_banner_ad,
                null,
                HomeActionFunction(this, 0),
                HomeViewAction(this, 0)
            )
        } else {
            Timber.tag("nativetest----3").d(adFormat + "--+ else called")
            // Hides the native placeholder and the two divider lines that frame it.
            binding.homeNativeBlank.visibility = View.GONE
            binding.line3ID.visibility = View.GONE
            binding.line4ID.visibility = View.GONE
        }



        val interstitialPlacement = ADUnitPlacements.INTER_HOME_AD

        // The interstitial is preloaded only when this remote flag is true and a network is
        // available. runCatching drops any exception from the load without logging it.
        if (FirebaseRemoteConfig.getInstance().getBoolean("home_inter_ad_priority")) {

            runCatching {
                if (AppState.isNetworkAvailable(this)) {
                    val app = this.application as BoosterApp
                    val loadedAction = ConstantResultAction.LOADED
                    InterAdsManagerKt.loadInterstitialAd(
                        app,
                        interstitialPlacement,
                        false,
                        InterstitialLoadedCallback(app, loadedAction, 0),
                        InterstitialClosedCallback(app, ConstantResultAction.FAILED, 0),
                        InterstitialNotLoadedCallback(loadedAction, 1)
                    )
                }
            }
        }


        val bannerContainer = findViewById<FrameLayout>(R.id.bannerContainer)

        val banner = findViewById<FrameLayout>(R.id.banner)
        // An exception inside this block is dropped as well, so the banner views then keep the
        // visibility set in the layout.
        runCatching {
            Timber.tag("bannerAd--0")
                .d("${PreferenceProvider.getInstance(this).prefs.getBoolean("languagescreen", false)}")
            if (adFormat == "2" && AppState.isNetworkAvailable(this)) {
                Timber.tag("bannerAd").d("loading banner")
                var bannerLoader = BannerAdLoader()
                bannerLoader.loadBanner(
                    this, binding.bannerContainer,
                    ADUnitPlacements.MM_COLLAPSABLE_BANNER_AD,
                    BannerAdViews(
                        banner, bannerContainer
                    )
                )
            } else {

                banner.visibility = View.GONE
                bannerContainer.visibility = View.GONE
            }

        }

        // Runs last, after all the views and ad containers have been set up.
        AppState.setupSystemBars(this)
    }

    /**
     * The effect is disabled, released and then cleared, so later readers of HomeState see null
     * instead of a released effect. A failure is logged as an event and does not stop
     * super.onDestroy().
     */
    override fun onDestroy() {
        val error = runCatching {
            val effect = HomeState.audioEffect
            if (effect != null) {
                effect.setEnabled(false)
                HomeState.audioEffect?.release()
                HomeState.audioEffect = null
            }
        }.exceptionOrNull()
        if (error != null) {
            EventLogger.logEvent(this, "HomeActivityOnDestroy---->>>${error.message}")
        }
        // musicConnection is non-null only if onResume bound the service. Unbinding happens before
        // super.onDestroy.
        musicConnection?.let { unbindService(it) }


        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cancels the delayed timer every time the activity leaves the foreground.
        delayTimer.cancel()

    }

    fun showInterstitialIfReady() {

        // Shows an ad only when the activity is not finishing, the application holds a backup
        // interstitial, and InterDelayTimer reports that its delay has passed. Otherwise the call
        // does nothing.
        if (!this.isFinishing) {
            val backupInterstitial = (this.application as BoosterApp).interAdPairBackup
            if (backupInterstitial != null) {
                if (InterDelayTimer.isDelaySpent(false)) {
                    InterAdLauncher.showAd(this, 2)
                    Timber.tag("IntAd").d("showing interstitial")
                }
            }
        }

    }

    override fun onResume() {


        // The callback is set before the premium check and before super.onResume.
        AppState.activityCallback = RemoteClientListener(this)

        val premiumError = runCatching {
            // For premium users, the native ad, the banner container and the premium menu item are
            // hidden. Any exception here is caught and only logged, and onResume goes on.
            if (AdsHelper.isPremium(this)) {
                binding.adNative.visibility = View.GONE
                binding.bannerContainer.visibility = View.GONE
                    binding.topAppBar.getMenu().findItem(R.id.premiumID)
                        .setVisible(false) // This will hide the menu item

            }
        }.exceptionOrNull()

        if (premiumError != null) {
            Timber.tag("native").e("premium check failed")
        }
        super.onResume()
        AppFlags.isHomeVisible = true
        spectrumStatus = PreferenceProvider.getInstance(this).prefs.getBoolean("spectrumStatus", true)

        // Bind to the listener service once notification access is granted; onDestroy unbinds
        if (musicConnection == null && NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)) {
            val serviceIntent = Intent(this, MusicNotificationListenerService::class.java)
            // The connection is stored only after bindService is called. The null check above then
            // keeps later resumes from binding a second time.
            val serviceConnection = MusicServiceConnection(this, 3)
            this.bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)
            musicConnection = serviceConnection
        }


        Timber.tag("intad").d("onResume")

    }


    /**
     * Thirteen public, mutable level values, each between 20 and 80.
     */
    var levelValues: ArrayList<Int> =
        arrayListOf(
            20, 40, 60, 80, 60, 20, 50, 40, 30, 45, 55, 65, 40
        )


    /**
     * The public getter below reads this lateinit field, so it throws if it is used before
     * onCreate.
     */
    lateinit var _binding: ActivityHomeBinding
    val binding: ActivityHomeBinding get() = _binding


    var purchaseListener: PurchaseListener? = null


    var equalizerState: EqualizerState? = null


    var adLoaded = false
    lateinit var adapter: HomePagerAdapter
    /**
     * Set in onResume once the service is bound, and used by onDestroy to unbind.
     */
    private var musicConnection: MusicServiceConnection? = null

    /**
     * Built during construction with this activity. onPause cancels it.
     */
    val delayTimer = DelayedActivityTimer(this)
    /**
     * registerForActivityResult must be called before the activity reaches STARTED. As a field
     * initializer it runs during construction, which meets that rule.
     */
    val resultLauncher =
        registerForActivityResult(ResultContract(0), ActivityBooleanListener(this))


}
