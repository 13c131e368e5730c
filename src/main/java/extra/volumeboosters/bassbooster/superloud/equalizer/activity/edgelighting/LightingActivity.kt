/*
 * Runs the edge-lighting settings screen. onCreate first applies the saved language, then inflates
 * the layout and binds its views by hand into a LightingBinding that holds nested hole, notch and
 * waterdrop bindings. It may show an interstitial and a native ad, pads the content for the system
 * bars, and stores the bar heights and display size in public fields. It then attaches listeners
 * that are each given this activity, and last posts a LightingTask. Because getBinding() reads a
 * lateinit field, nothing may call it before _binding is assigned in onCreate.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import ads.InterAdLauncher
import ads.NativeAdHelper
import app.lighting.HoleHandleTouchListener
import app.lighting.HoleTypeChangeListener
import app.lighting.LightingCheckListener
import app.lighting.LightingClickListener
import app.lighting.LightingResultHandler
import app.lighting.HoleNudgeTouchListener
import app.lighting.LightingTask
import app.lighting.NativeAdLambda
import app.rating.AppState
import app.splash.ObserverWrapper
import bands.WaterdropSettingsBinding
import base.BaseActivity
import listeners.BackPressClickListener
import config.RemoteConfig
import databinding.HoleSettingsBinding
import databinding.LightingBinding
import datastore.SwitchContinuation
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterDelayTimer
import extra.blue.line.adsmanager.aoa.base.AOAListener
import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp
import extra.volumeboosters.bassbooster.superloud.equalizer.R
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.LockableScrollView
import geometry.ScreenSize
import listeners.LightingSwitchListener
import logging.DebugLog
import timber.log.Timber
import notch.NotchSettingsBinding
import prefs.PreferenceProvider
import touch.ScrollTouchState
import touch.TouchState
import wa.ChildViewFinder
import java.util.Locale

class LightingActivity : BaseActivity(), AOAListener {
    /**
     * Assigned in onCreate by findViewById once the content view is set; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var borderLayID: BorderView

    @JvmField
    var checkedScreenId: Int = 0

    /**
     * Starts at NO_SELECTION (0) as a float, so no centre is held before the first drag sets one.
     */
    @JvmField
    var holeCenterX: Float = NO_SELECTION.toFloat()

    /**
     * Pairs with holeCenterX; both start at 0, because NO_SELECTION is 0.
     */
    @JvmField
    var holeCenterY: Float = 0f

    /**
     * Set once in onCreate from AppState, the same value used for the top padding of subLighLay.
     */
    @JvmField
    var statusBarHeight: Int = 0

    @JvmField
    var navigationBarHeight: Int = 0

    /**
     * Starts as 0 by 0 and is replaced in onCreate with the display size in pixels.
     */
    @JvmField
    var screenSize: ScreenSize = ScreenSize(0, 0)

    /**
     * Holds the same FrameLayout that onCreate checks for, so it can be hidden when no native ad
     * is loaded.
     */
    lateinit var light_native_blank: FrameLayout

    /**
     * Assigned once near the end of view binding; every later access in onCreate goes through
     * getBinding().
     */
    lateinit var _binding: LightingBinding

    /**
     * Shows an interstitial on the way out, but only when the app has an interAdPairBackup,
     * InterDelayTimer.isDelaySpent(false) returns true, and the activity is not already finishing.
     */
    private fun backPressed() {
        val app = application as BoosterApp
        // The inner if re-tests the first two conditions, so the ad branch needs all three to
        // hold.
        if (app.interAdPairBackup != null && InterDelayTimer.isDelaySpent(false) && !isFinishing) {
            val app1 = application as BoosterApp
            if (app1.interAdPairBackup != null && InterDelayTimer.isDelaySpent(false)) {
                InterAdLauncher.showAd(this, 2)
                Timber.tag("IntAd")
                DebugLog.log()
            }
        }
    }

    /**
     * Returns the lateinit binding directly, so it throws if onCreate has not yet reached the
     * binding step.
     */
    fun getBinding(): LightingBinding {
        return _binding
    }

    /**
     * backPressed runs before super so the ad can start while this activity is still alive; super
     * then finishes the activity.
     */
    override fun onBackPressed() {
        backPressed()
        super.onBackPressed()
        // A transition override only takes effect right after finish, which super.onBackPressed
        // has just done, so this call must stay after it.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The locale is changed before the layout is inflated, so every string and resource loaded
        // during inflation comes from the selected language.
        val lang = PreferenceProvider.getInstance(this).getSelectedLanguage()
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(
            configuration,
            resources.displayMetrics
        )

        // Returns Nothing, so it can stand on the right of ?: and the non-null type of each bound
        // view is kept; the exception names the missing resource ID.
        fun missingView(root: View, id: Int): Nothing {
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Bind every view of the layout, failing on the first one that is missing
        val view = layoutInflater.inflate(R.layout.activity_lighting, null, false)
        // Some views are only checked for presence and not kept, because LightingBinding takes no
        // argument for them.
        if ((ChildViewFinder.findChildViewById(view, R.id.ad_native_light) as FrameLayout?) == null) {
            missingView(view, R.id.ad_native_light)
        }
        val antiClockWise = ChildViewFinder.findChildViewById(view, R.id.antiClockWiseID) as AppCompatRadioButton?
            ?: missingView(view, R.id.antiClockWiseID)
        if ((ChildViewFinder.findChildViewById(view, R.id.backArrTxtID) as TextView?) == null) {
            missingView(view, R.id.backArrTxtID)
        }
        val backArrow = ChildViewFinder.findChildViewById(view, R.id.backArrowID) as ImageButton?
            ?: missingView(view, R.id.backArrowID)
        val borderLay = ChildViewFinder.findChildViewById(view, R.id.borderLayID) as BorderView?
            ?: missingView(view, R.id.borderLayID)
        val botRadScSeek = ChildViewFinder.findChildViewById(view, R.id.botRadScSeekID) as SeekBar?
            ?: missingView(view, R.id.botRadScSeekID)
        val clockWise = ChildViewFinder.findChildViewById(view, R.id.clockWiseID) as AppCompatRadioButton?
            ?: missingView(view, R.id.clockWiseID)
        val edgeLightingSw = ChildViewFinder.findChildViewById(view, R.id.edgeLightingSwID) as ToggleButton?
            ?: missingView(view, R.id.edgeLightingSwID)
        if ((ChildViewFinder.findChildViewById(view, R.id.edgeToolbarID) as RelativeLayout?) == null) {
            missingView(view, R.id.edgeToolbarID)
        }
        val fullScRdBtn = ChildViewFinder.findChildViewById(view, R.id.fullScRdBtnID) as AppCompatRadioButton?
            ?: missingView(view, R.id.fullScRdBtnID)
        // Children of the hole, notch and waterdrop sections are searched inside their own
        // sub-layout rather than the whole tree, so their IDs only need to be unique within that
        // section.
        val holeLay = ChildViewFinder.findChildViewById<View>(view, R.id.holeLayID)
            ?: missingView(view, R.id.holeLayID)
        // These fifteen views, with holeLay as the root, make up HoleSettingsBinding, which is
        // reached later as getBinding().holeSettings.
        val bottomBtnHole = ChildViewFinder.findChildViewById(holeLay, R.id.bottomBtnHoleID) as ImageButton?
            ?: missingView(holeLay, R.id.bottomBtnHoleID)
        val capsuleControlLL = ChildViewFinder.findChildViewById(holeLay, R.id.capsuleControlLLID) as LinearLayout?
            ?: missingView(holeLay, R.id.capsuleControlLLID)
        val capsuleTypeRdBtn = ChildViewFinder.findChildViewById(holeLay, R.id.capsuleTypeRdBtnID) as AppCompatRadioButton?
            ?: missingView(holeLay, R.id.capsuleTypeRdBtnID)
        val circleControlLL = ChildViewFinder.findChildViewById(holeLay, R.id.circleControlLLID) as LinearLayout?
            ?: missingView(holeLay, R.id.circleControlLLID)
        val circleTypeRdBtn = ChildViewFinder.findChildViewById(holeLay, R.id.circleTypeRdBtnID) as AppCompatRadioButton?
            ?: missingView(holeLay, R.id.circleTypeRdBtnID)
        val holeCircle = ChildViewFinder.findChildViewById(holeLay, R.id.holeCircleID) as ImageButton?
            ?: missingView(holeLay, R.id.holeCircleID)
        val holeHeightSeek = ChildViewFinder.findChildViewById(holeLay, R.id.holeHeightSeekID) as SeekBar?
            ?: missingView(holeLay, R.id.holeHeightSeekID)
        val holeMainHandle = ChildViewFinder.findChildViewById(holeLay, R.id.holeMainHandleID) as ConstraintLayout?
            ?: missingView(holeLay, R.id.holeMainHandleID)
        val holeSettRdGp = ChildViewFinder.findChildViewById(holeLay, R.id.holeSettRdGpID) as RadioGroup?
            ?: missingView(holeLay, R.id.holeSettRdGpID)
        val holeSizeSeek = ChildViewFinder.findChildViewById(holeLay, R.id.holeSizeSeekID) as SeekBar?
            ?: missingView(holeLay, R.id.holeSizeSeekID)
        val holeWidthSeek = ChildViewFinder.findChildViewById(holeLay, R.id.holeWidthSeekID) as SeekBar?
            ?: missingView(holeLay, R.id.holeWidthSeekID)
        val leftBtnHole = ChildViewFinder.findChildViewById(holeLay, R.id.leftBtnHoleID) as ImageButton?
            ?: missingView(holeLay, R.id.leftBtnHoleID)
        val rightBtnHole = ChildViewFinder.findChildViewById(holeLay, R.id.rightBtnHoleID) as ImageButton?
            ?: missingView(holeLay, R.id.rightBtnHoleID)
        val topBtnHole = ChildViewFinder.findChildViewById(holeLay, R.id.topBtnHoleID) as ImageButton?
            ?: missingView(holeLay, R.id.topBtnHoleID)
        // holeLay was found as a plain View; the cast throws ClassCastException if its layout root
        // is not a LinearLayout, and the same holds for notchLay and wdLay.
        val holeBinding = HoleSettingsBinding(
            holeLay as LinearLayout,
            bottomBtnHole,
            capsuleControlLL,
            capsuleTypeRdBtn,
            circleControlLL,
            circleTypeRdBtn,
            holeCircle,
            holeHeightSeek,
            holeMainHandle,
            holeSettRdGp,
            holeSizeSeek,
            holeWidthSeek,
            leftBtnHole,
            rightBtnHole,
            topBtnHole
        )
        val holeScRdBtn = ChildViewFinder.findChildViewById(view, R.id.holeScRdBtnID) as AppCompatRadioButton?
            ?: missingView(view, R.id.holeScRdBtnID)
        val idDisabledLayout = ChildViewFinder.findChildViewById(view, R.id.idDisabledLayout) as ConstraintLayout?
            ?: missingView(view, R.id.idDisabledLayout)
        // The inflated root itself becomes the binding root, so its layout element must be a
        // ConstraintLayout or this cast fails.
        val rootLayout = view as ConstraintLayout
        if ((ChildViewFinder.findChildViewById(view, R.id.light_native_blank) as FrameLayout?) == null) {
            missingView(view, R.id.light_native_blank)
        }
        if ((ChildViewFinder.findChildViewById(view, R.id.lightingLLID) as LinearLayout?) == null) {
            missingView(view, R.id.lightingLLID)
        }
        val lightingScroll = ChildViewFinder.findChildViewById(view, R.id.lightingScrollID) as LockableScrollView?
            ?: missingView(view, R.id.lightingScrollID)
        if (ChildViewFinder.findChildViewById<View>(view, R.id.line5ID) == null) {
            missingView(view, R.id.line5ID)
        }
        if (ChildViewFinder.findChildViewById<View>(view, R.id.line6ID) == null) {
            missingView(view, R.id.line6ID)
        }
        if (ChildViewFinder.findChildViewById<View>(view, R.id.lineID) == null) {
            missingView(view, R.id.lineID)
        }
        // The notch section follows the same pattern as the hole section: find the sub-layout,
        // then its five seek bars inside it.
        val notchLay = ChildViewFinder.findChildViewById<View>(view, R.id.notchLayID)
            ?: missingView(view, R.id.notchLayID)
        val nchBotRadiusSeek = ChildViewFinder.findChildViewById(notchLay, R.id.nchBotRadiusSeekID) as SeekBar?
            ?: missingView(notchLay, R.id.nchBotRadiusSeekID)
        val nchBotWidthSeek = ChildViewFinder.findChildViewById(notchLay, R.id.nchBotWidthSeekID) as SeekBar?
            ?: missingView(notchLay, R.id.nchBotWidthSeekID)
        val nchHeightSeek = ChildViewFinder.findChildViewById(notchLay, R.id.nchHeightSeekID) as SeekBar?
            ?: missingView(notchLay, R.id.nchHeightSeekID)
        val nchTopRadiusSeek = ChildViewFinder.findChildViewById(notchLay, R.id.nchTopRadiusSeekID) as SeekBar?
            ?: missingView(notchLay, R.id.nchTopRadiusSeekID)
        val nchTopWidthSeek = ChildViewFinder.findChildViewById(notchLay, R.id.nchTopWidthSeekID) as SeekBar?
            ?: missingView(notchLay, R.id.nchTopWidthSeekID)
        val notchBinding = NotchSettingsBinding(
            notchLay as LinearLayout,
            nchBotRadiusSeek,
            nchBotWidthSeek,
            nchHeightSeek,
            nchTopRadiusSeek,
            nchTopWidthSeek
        )
        val notchScRdBtn = ChildViewFinder.findChildViewById(view, R.id.notchScRdBtnID) as AppCompatRadioButton?
            ?: missingView(view, R.id.notchScRdBtnID)
        val rdGpRot = ChildViewFinder.findChildViewById(view, R.id.rdGpRotID) as RadioGroup?
            ?: missingView(view, R.id.rdGpRotID)
        val scSettingsRdGp = ChildViewFinder.findChildViewById(view, R.id.scSettingsRdGpID) as RadioGroup?
            ?: missingView(view, R.id.scSettingsRdGpID)
        val speedSeek = ChildViewFinder.findChildViewById(view, R.id.speedSeekID) as SeekBar?
            ?: missingView(view, R.id.speedSeekID)
        val subLighLay = ChildViewFinder.findChildViewById(view, R.id.subLighLayID) as ConstraintLayout?
            ?: missingView(view, R.id.subLighLayID)
        val topRadScSeek = ChildViewFinder.findChildViewById(view, R.id.topRadScSeekID) as SeekBar?
            ?: missingView(view, R.id.topRadScSeekID)
        val wdLay = ChildViewFinder.findChildViewById<View>(view, R.id.wdLayID)
            ?: missingView(view, R.id.wdLayID)
        val wdBotRadiusSeek = ChildViewFinder.findChildViewById(wdLay, R.id.wdBotRadiusSeekID) as SeekBar?
            ?: missingView(wdLay, R.id.wdBotRadiusSeekID)
        val wdHeightSeek = ChildViewFinder.findChildViewById(wdLay, R.id.wdHeightSeekID) as SeekBar?
            ?: missingView(wdLay, R.id.wdHeightSeekID)
        val wdTopRadSeek = ChildViewFinder.findChildViewById(wdLay, R.id.wdTopRadSeekID) as SeekBar?
            ?: missingView(wdLay, R.id.wdTopRadSeekID)
        val wdWidthSeek = ChildViewFinder.findChildViewById(wdLay, R.id.wdWidthSeekID) as SeekBar?
            ?: missingView(wdLay, R.id.wdWidthSeekID)
        // The trailing 11 is passed through as given; only this binding takes an extra constant
        // after its views.
        val wdBinding = WaterdropSettingsBinding(
            wdLay as LinearLayout,
            wdBotRadiusSeek,
            wdHeightSeek,
            wdTopRadSeek,
            wdWidthSeek,
            11
        )
        val wdScRdBtn = ChildViewFinder.findChildViewById(view, R.id.wdScRdBtnID) as AppCompatRadioButton?
            ?: missingView(view, R.id.wdScRdBtnID)
        val widthSeek = ChildViewFinder.findChildViewById(view, R.id.widthSeekID) as SeekBar?
            ?: missingView(view, R.id.widthSeekID)

        // The argument order must match the LightingBinding constructor exactly, because many
        // arguments share a type (several SeekBars and radio buttons) and a swap would still
        // compile.
        _binding = LightingBinding(
            rootLayout,
            antiClockWise,
            backArrow,
            borderLay,
            botRadScSeek,
            clockWise,
            edgeLightingSw,
            fullScRdBtn,
            holeBinding,
            holeScRdBtn,
            idDisabledLayout,
            lightingScroll,
            notchBinding,
            notchScRdBtn,
            rdGpRot,
            scSettingsRdGp,
            speedSeek,
            subLighLay,
            topRadScSeek,
            wdBinding,
            wdScRdBtn,
            widthSeek
        )
        // This must come before every findViewById call below, because Activity.findViewById
        // searches only the current content view.
        setContentView(getBinding().root)
        // This finds the same BorderView already held in the binding; the !! only fails if the
        // layout changes between the check and this call.
        borderLayID = findViewById(R.id.borderLayID)!!
        // Opening the screen applies the same interstitial gate as leaving it, except that it does
        // not check isFinishing.
        if ((application as BoosterApp).interAdPairBackup != null && InterDelayTimer.isDelaySpent(false)) {
            InterAdLauncher.showAd(this, 2)
            Timber.tag("IntAd")
            DebugLog.log()
        }
        // Passing the activity as LifecycleOwner ties each observer to this screen's lifecycle, so
        // it is removed when the activity is destroyed; the three handlers differ only by index 0,
        // 1 and 2.
        AppState.openAppRequest.observe(
            this,
            ObserverWrapper(1, LightingResultHandler(this, 0))
        )
        AppState.equalizerRequest.observe(
            this,
            ObserverWrapper(1, LightingResultHandler(this, 1))
        )
        AppState.boosterRequest.observe(
            this,
            ObserverWrapper(1, LightingResultHandler(this, 2))
        )
        // A second lookup of the view already checked during binding; it is kept in
        // light_native_blank so the else branch can hide it.
        val nativeBlank: FrameLayout = findViewById(R.id.light_native_blank)!!
        this.light_native_blank = nativeBlank
        // The native ad loads only when the remote flag is on and AppState.isNetworkAvailable allows
        // it. Otherwise the ad slot and both divider lines around it are hidden, so no empty space
        // is left.
        if (RemoteConfig.getInstance()
                .getBoolean("home_native_ads_priority") && AppState.isNetworkAvailable(this)
        ) {
            NativeAdHelper.loadNativeAd(
                this,
                findViewById<FrameLayout?>(R.id.ad_native_light),
                ADUnitPlacements.MM_LIGHTING_NATIVE_AD_MOB,
                R.layout.native_ad_light_updated,
                null,
                NativeAdLambda.INSTANCE,
                SwitchContinuation(this, 10),
                184
            )
        } else {
            light_native_blank.visibility = View.GONE
            findViewById<View>(R.id.line6ID)!!.visibility = View.GONE
            findViewById<View>(R.id.line5ID)!!.visibility = View.GONE
        }

        // Top padding equals the status-bar height and bottom padding the navigation-bar height,
        // so the settings are not drawn under either bar.
        getBinding().subLighLay.setPadding(
            0,
            AppState.getStatusBarHeight(this),
            0,
            AppState.getNavigationBarHeight(this)
        )

        // Both values are fetched again rather than taken from the padding call, and are kept as
        // public fields for code that receives this activity.
        statusBarHeight = AppState.getStatusBarHeight(this)
        navigationBarHeight = AppState.getNavigationBarHeight(this)


        // getMetrics fills the object with the default display's pixel size; for a 1080 by 2340
        // screen, screenSize becomes ScreenSize(1080, 2340).
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        this.screenSize = ScreenSize(displayMetrics.widthPixels, displayMetrics.heightPixels)

        // Each listener from here on gets a reference to this activity, plus an integer that picks
        // its behaviour where the same class is used more than once.
        getBinding().backArrow.setOnClickListener(
            BackPressClickListener(
                this,
                6
            )
        )
        getBinding().idDisabledLayout.setOnClickListener(LightingClickListener())
        // The on/off toggle and the two radio groups below share listener classes; the integer
        // separates the rotation group (1) from the screen-settings group (0).
        getBinding().edgeLightingSw.setOnCheckedChangeListener(
            LightingSwitchListener(
                this,
                1
            )
        )
        getBinding().rdGpRot.setOnCheckedChangeListener(
            LightingCheckListener(
                this,
                1
            )
        )
        getBinding().scSettingsRdGp.setOnCheckedChangeListener(
            LightingCheckListener(
                this,
                0
            )
        )
        // These views are read into locals so that the hole listeners receive direct view
        // references instead of the binding.
        val borderView:BorderView = getBinding().borderLayID
        val circleControls:LinearLayout = getBinding().holeSettings.circleControlLLID
        val capsuleControls:LinearLayout = getBinding().holeSettings.capsuleControlLLID
        val holeSizeBar:SeekBar = getBinding().holeSettings.holeSizeSeekID
        val holeHeightBar:SeekBar = getBinding().holeSettings.holeHeightSeekID
        val holeHandle:ImageButton = getBinding().holeSettings.holeCircleID
        val scrollView:LockableScrollView = getBinding().lightingScrollID
        val handlePad:ConstraintLayout = getBinding().holeSettings.holeMainHandleID
        getBinding().holeSettings.holeSettRdGp.setOnCheckedChangeListener(
            HoleTypeChangeListener(
                circleControls,
                capsuleControls,
                this,
                holeSizeBar,
                holeHeightBar,
                borderView
            )
        )
        // Six separate TouchState objects are created here and passed to a single
        // HoleHandleTouchListener, so they persist across all the touch events that one listener
        // receives.
        val dX = TouchState()
        val dY = TouchState()
        val maxX = TouchState()
        val maxY = TouchState()
        val initialX = TouchState()
        val initialY = TouchState()
        holeHandle.setOnTouchListener(
            HoleHandleTouchListener(
                scrollView,
                dX,
                dY,
                maxX,
                handlePad,
                maxY,
                initialX,
                initialY,
                holeHandle,
                this
            )
        )
        // A single ScrollTouchState is shared by all four nudge buttons, so any state it keeps is
        // common to them; the index passed is 0 for top, 1 for bottom, 2 for left and 3 for right.
        val scrollTouchState = ScrollTouchState()
        val upButton:ImageButton = getBinding().holeSettings.topBtnHoleID
        val downButton:ImageButton = getBinding().holeSettings.bottomBtnHoleID
        val leftButton:ImageButton = getBinding().holeSettings.leftBtnHoleID
        val rightButton:ImageButton = getBinding().holeSettings.rightBtnHoleID
        upButton.setOnTouchListener(
            HoleNudgeTouchListener(
                scrollView,
                scrollTouchState,
                this,
                0
            )
        )
        downButton.setOnTouchListener(
            HoleNudgeTouchListener(
                scrollView,
                scrollTouchState,
                this,
                1
            )
        )
        leftButton.setOnTouchListener(
            HoleNudgeTouchListener(
                scrollView,
                scrollTouchState,
                this,
                2
            )
        )
        rightButton.setOnTouchListener(
            HoleNudgeTouchListener(
                scrollView,
                scrollTouchState,
                this,
                3
            )
        )
        // Posting defers the task until after onCreate returns and the view is attached, so it
        // runs on the main thread after the setup above has finished.
        this.borderLayID.post(LightingTask(this, 0))
    }

    companion object {
        /**
         * Used as the "nothing selected" starting value of holeCenterX.
         */
        const val NO_SELECTION: Int = 0
    }
}
