/*
 * Shows the volume booster screen and drives its circular boost dial from the app's own controls
 * and from booster commands. onCreateView inflates the layout and builds a VolumeBinding by hand
 * from required child views. onViewCreated then installs a LoudnessEnhancer in EqualizerState,
 * reads preferences, binds the helper functions, registers a media route callback and subscribes
 * to AppState events. onActionPerformed steps the dial by 10 for increase and decrease commands
 * and resets it for stop, and onServiceDestroy zeroes the shared gain. binding is only usable
 * after onCreateView, and boosterProgress only after onViewCreated.
 */
package app.volume

import android.content.Context
import android.media.AudioManager
import android.media.MediaRouter
import android.media.audiofx.LoudnessEnhancer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import wa.ChildViewFinder
import at.grabner.circleprogress.CircleProgressView
import app.splash.ObserverWrapper
import regulator.KnobClickListener
import app.home.callbacks.EqualizerState
import app.equalizer.helper.bindKnobListeners
import app.equalizer.helper.bindPresetButtons
import app.equalizer.helper.initVolumeSeekBar
import app.equalizer.helper.selectPresetButton
import app.equalizer.helper.selectVolumeButton
import app.rating.AppState
import layouts.BoosterButtonsOrEqualizerBinding
import app.binding.VolumeBinding
import common.SpectrumBinding
import app.ui.logDebug
import common.ViewBindingHolder
import prefs.PreferenceProvider
import app.prefs.audioManager
import app.prefs.toast
import app.callbacks.ActionHandler
import app.callbacks.ServiceCallback
import flags.AppFlags
import ads.AdsHelper
import com.github.anastr.speedviewlib.ImageLinearGauge
import extra.volumeboosters.bassbooster.superloud.equalizer.R
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity
import extra.volumeboosters.bassbooster.superloud.equalizer.service.ForegroundService
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.LockableScrollView
import logging.DebugLog
import timber.log.Timber

class VolumeFragment : Fragment(), ServiceCallback, ActionHandler {

    /**
     * Backing property for binding: reading binding before onCreateView assigns this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: VolumeBinding
    val binding: VolumeBinding get() = _binding
    @JvmField var rootView: View? = null
    /**
     * Assigned in onViewCreated, not in onCreateView, so lifecycle callbacks that run earlier
     * cannot use it.
     */
    lateinit var boosterProgress : CircleProgressView
    @JvmField var seekBarListener : SeekBar.OnSeekBarChangeListener? = null
    var knobClickListener : KnobClickListener? = null
    var isInitialized :Boolean = false
    @JvmField var isPaused :Boolean = false
    @JvmField var lastVolume :Int? = null
    @JvmField var lastGain :Float? = null
    /**
     * Kept so onDestroyView can unregister the same instance that onViewCreated added to
     * MediaRouter.
     */
    private var routeCallback: VolumeRouteCallback? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {

        // Inflated with attachToRoot false; the view returned at the end of this method becomes
        // the fragment's view.
        val view = layoutInflater.inflate(R.layout.fragment_volume, container, false)
        // Groups the four booster toggle buttons and the three dividers of the booster row into
        // one binding.
        val boosterButtons =
            requireChild<View>(view, R.id.boosterBtnLayID)
                .let { layout ->
                    BoosterButtonsOrEqualizerBinding(
                        layout as ConstraintLayout,
                        requireChild<AppCompatToggleButton>(layout, R.id.btn125ID),
                        requireChild<AppCompatToggleButton>(layout, R.id.btn150ID),
                        requireChild<AppCompatToggleButton>(layout, R.id.btn175ID),
                        requireChild<AppCompatToggleButton>(layout, R.id.btn200ID),
                        requireChild<View>(layout, R.id.divider1ID),
                        requireChild<View>(layout, R.id.divider2ID),
                        requireChild<View>(layout, R.id.divider3ID),
                        4
                    )
                }

        // Local value that shadows the field of the same name; the field is set from the same ID
        // in onViewCreated.
        val boosterProgress = requireChild<CircleProgressView>(view, R.id.boosterProgressID)
        val knobImage = requireChild<ImageView>(view, R.id.knobImgID)
        val lay1 = requireChild<ConstraintLayout>(view, R.id.lay1ID)
        val lay2 = requireChild<LinearLayout>(view, R.id.lay2ID)
        val lay3 = requireChild<ConstraintLayout>(view, R.id.lay3ID)
        val scrollView = requireChild<LockableScrollView>(view, R.id.mVolScrollID)
        val spectrumLay = requireChild<View>(view, R.id.spectrumLayID)
        // The two gauges are passed end first, then start, which is the order the SpectrumBinding
        // constructor takes here.
        val spectrumBinding =  spectrumLay.let { layout ->
            SpectrumBinding(
                layout as ConstraintLayout,
                requireChild<ImageLinearGauge>(layout, R.id.spectrumEndID),
                requireChild<ImageLinearGauge>(layout, R.id.spectrumStartID)
            )
        }
        val rootLayout = view as ConstraintLayout
        // The row's own layout is passed twice, once as the root and once as a later argument,
        // with the mute button last.
        val volumeButtonsBinding  =
            requireChild<View>(view, R.id.volumeBtnsLayID)
                .let { layout ->
                    ViewBindingHolder(
                        layout as ConstraintLayout,
                        requireChild<AppCompatToggleButton>(layout, R.id.btn100ID),
                        requireChild<AppCompatToggleButton>(layout, R.id.btn30ID),
                        requireChild<AppCompatToggleButton>(layout, R.id.btn60ID),
                        requireChild<View>(layout, R.id.divider1ID),
                        requireChild<View>(layout, R.id.divider2ID),
                        requireChild<View>(layout, R.id.divider3ID),
                        layout,
                        requireChild<AppCompatToggleButton>(layout, R.id.muteBtnID)
                    )
                }
        // Reuses SpectrumBinding for the seek bar row. StopBooster casts volumeLayout.imageEnd to
        // SeekBar, so this cast only succeeds if the seek bar stays the second argument.
        val volumeSeekBarLay = requireChild<View>(view, R.id.volumeSeekBarLayID)
            .let { layout ->
                SpectrumBinding(
                    layout as ConstraintLayout,
                    requireChild<SeekBar>(layout, R.id.seekbarID),
                    requireChild<ImageView>(layout, R.id.speakerIconID)
                )
            }

        val volumeBinding = VolumeBinding()
        volumeBinding.rootLayout = rootLayout
        volumeBinding.boosterButtons = boosterButtons
        volumeBinding.boosterProgress = boosterProgress
        volumeBinding.knobImage = knobImage
        volumeBinding.lay1 = lay1
        volumeBinding.lay2 = lay2
        volumeBinding.lay3 = lay3
        volumeBinding.mVolScroll = scrollView
        volumeBinding.spectrumBinding = spectrumBinding
        // rootLayout and mainLayout both refer to the same inflated root view.
        volumeBinding.mainLayout = rootLayout
        volumeBinding.volumeButtonsBinding = volumeButtonsBinding
        volumeBinding.volumeLayout = volumeSeekBarLay
        // Set before returning, because onViewCreated reads binding.knobImage right after this
        // method.
        _binding = volumeBinding

        return binding.rootLayout
    }

    // Looks up a required child view and fails with the missing view's resource name.
    private inline fun <reified T : View> requireChild(parent: View, id: Int): T =
        ChildViewFinder.findChildViewById<T>(parent, id)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * boosterProgress is assigned in onViewCreated, which runs before onResume. If that setup
     * failed, the error is logged here instead of crashing.
     */
    override fun onResume() {
        super.onResume()
        // If onViewCreated threw before boosterProgress was assigned, reading it throws here, and
        // runCatching turns that into a log line.
        runCatching { boosterProgress.setValue(EqualizerState.boostLevel) }.onFailure {
            context?.logDebug("onResume VolumeFragment----->>>" + it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootView = view
        // This lookup sits outside runCatching, so a missing view makes onViewCreated throw
        // instead of logging.
        boosterProgress = view.findViewById(R.id.boosterProgressID)!!

        // Any exception in this block, such as a failed HomeActivity cast, is logged and skips the
        // remaining steps. The observers registered below are still added.
        runCatching {
            if (activity != null && isAdded) {
                // Puts the knob image at a fixed start angle before bindKnobListeners attaches its
                // handlers.
                binding.knobImage.rotation = -140f
                // The enhancer is kept in EqualizerState so onServiceDestroy can zero its gain
                // later; the one an earlier view made is released.
                LoudnessEnhancer(0).also { EqualizerState.loudness?.release(); EqualizerState.loudness = it }.setEnabled(true)

                // Throws ClassCastException when the host is not HomeActivity, which ends setup
                // through onFailure.
                val homeActivity = activity as HomeActivity
                // Refreshes the shared preferences before loudWarn and the boost level are read
                // below.
                context?.let { PreferenceProvider.getInstance(it).refresh() }

                // Static assignment, so each newly created view replaces the listener set by the
                // one before it.
                ForegroundService.listener = this
                // Passes false when loudWarn was never stored, and null when the fragment has no
                // context.
                boosterProgress.setLoudnessWarningResult(context?.let { context ->
                    val provider =
                        PreferenceProvider.getInstance(context)
                    provider.prefs.getBoolean("loudWarn", false)
                })
                (activity as? HomeActivity)?.findMusicApps()

                // The helpers receive the fragment and its view and run in this order: preset
                // buttons, seek bar, knob listeners.
                bindPresetButtons(this,view)

                initVolumeSeekBar(this,view)

                bindKnobListeners(this,view)

                val routeActivity = activity as HomeActivity
                val mediaRouter =
                    routeActivity.getSystemService(
                        Context.MEDIA_ROUTER_SERVICE
                    ) as MediaRouter
                // Registered for user routes with unfiltered events, and removed again in
                // onDestroyView.
                routeCallback = VolumeRouteCallback(this, routeActivity)
                mediaRouter.addCallback(
                    MediaRouter.ROUTE_TYPE_USER,
                    routeCallback,
                    MediaRouter.CALLBACK_FLAG_UNFILTERED_EVENTS
                )

                AdsHelper.setup(activity as HomeActivity,view)

                Timber.tag("loudnessgain")

                PreferenceProvider.getInstance(requireContext()).getBoostLevel().toString()
                DebugLog.log()
                // Sets the dial to the stored boost level once the helpers are bound.
                boosterProgress.setValue(PreferenceProvider.getInstance(requireContext()).getBoostLevel())
            }
        }.onFailure {
            context?.logDebug("VolumeFragment--initialization->>>" + it)
        }

        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        // The argument passed to selectPresetButton (0, 1 or 2) tells it which event fired.
        AppState.volumeEvent.observe(viewLifecycleOwner, ObserverWrapper(0) {
            selectPresetButton(0,this)
        })

        AppState.boostLevel.observe(viewLifecycleOwner, ObserverWrapper(0) {
            selectPresetButton(1,this)
        })

        AppState.presetEvent.observe(viewLifecycleOwner, ObserverWrapper(0) {
            selectPresetButton(2,this)
        })

        // A level a widget stored and posted moves the dial (VolumeToggleHandler kind 2).
        AppState.boostLevel.observe(viewLifecycleOwner, ObserverWrapper(0, VolumeToggleHandler(this, 2)))
        // A boost that a widget could not start while Home was not up opened the app on this
        // screen; showing it answers the request, which is then cleared. (The callback reads this
        // fragment, so each screen's observer is its own.)
        AppState.boosterRequest.observe(viewLifecycleOwner, ObserverWrapper(0) {
            // Writing false notifies this observer again, but the test then fails, so the reset
            // happens only once for each request.
            if (it == true && isAdded) AppState.boosterRequest.value = false
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Does nothing when setup failed before routeCallback was assigned.
        routeCallback?.let { (requireActivity().getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter).removeCallback(it) }
    }

    override fun onServiceConnected() {
    }

    /**
     * Both lines zero the shared state when the service goes away. If setTargetGain throws,
     * boostLevel is still set to 0 in onFailure.
     */
    override fun onServiceDestroy() {
        runCatching {
            EqualizerState.loudness?.setTargetGain(0)
            EqualizerState.boostLevel = 0f
        }.onFailure {
            EqualizerState.boostLevel = 0f
            context?.logDebug("onServiceDestroy--->>>" + it.message)
        }
    }

    /**
     * Receives booster command strings. runCatching is inline, so each return inside it leaves
     * onActionPerformed entirely.
     */
    override fun onActionPerformed(action: String) {

        "actionPerformed1>$action"
        DebugLog.log()

        when (action) {
            "DecreaseBooster" -> {
                runCatching {
                    // Commands arriving while Home is not visible are ignored and change nothing.
                    if (AppFlags.isHomeVisible) {
                        if (boosterProgress.getCurrentValue() == 0f) {
                            (context as HomeActivity).toast(getString(R.string.no_more_boost))
                            return
                        }
                        boosterProgress.getCurrentValue()
                        DebugLog.log()
                        // Lowers the dial by one step of 10, for example from 30 to 20; at 0 only
                        // the toast is shown.
                        boosterProgress.setValue(boosterProgress.getCurrentValue().minus(10))
                    }
                }.onFailure {
                    context?.logDebug("actionPerformed-DECREASE_BOOSTER->>>$it")
                }
            }
            "IncreaseBooster" -> {
                runCatching {
                    if (AppFlags.isHomeVisible) {
                        Timber.tag("increasetest--increase")
                        DebugLog.log()

                        val current = boosterProgress.getCurrentValue()
                        val provider =
                            context?.let { PreferenceProvider.getInstance(it) }

                        // From a stored level of 90 up, if loudWarn is still false, the increase
                        // becomes a click on the 200 button instead of a step. When prefs is null,
                        // null == false is false, so the normal step runs.
                        if (provider != null && provider.getBoostLevel() >= 90f) {
                            val prefs =
                                context?.let { PreferenceProvider.getInstance(it) }?.prefs
                            if (prefs?.getBoolean("loudWarn", false) == false) {
                                binding.boosterButtons.btn200.performClick()
                                Timber.tag("increasetest--increase")
                                DebugLog.log()

                                return
                            }
                        }

                        Timber.tag("increasetest--increase")
                        DebugLog.log()
                        // Only an exact 100 shows the limit toast; otherwise the dial rises by 10,
                        // for example from 70 to 80.
                        if (current == 100f) {
                            (context as HomeActivity).toast(getString(R.string.max_volume_boost))
                            return
                        }
                        boosterProgress.setValue(current.plus(10))

                    }
                    // Runs whether or not Home was visible, because it sits outside that if.
                    Timber.tag("noti1--increase")
                    DebugLog.log()

                }.onFailure {

                    Timber.tag("noti1--increase")
                    DebugLog.log()

                    DebugLog.log()

                    context?.logDebug("actionPerformed-INCREASE_BOOSTER->>>$it")
                }

            }
            "StopBooster" ->
                runCatching {
                    if (AppFlags.isHomeVisible) {
                        // Resets the dial, then highlights the volume button that matches the
                        // current music stream volume.
                        boosterProgress.setValue(0f)
                        val volume = rootView!!.context?.audioManager()?.getStreamVolume(AudioManager.STREAM_MUSIC)
                        // Turns the stream volume into a percent of the seek bar maximum,
                        // truncated: 9 of 15 gives 60, and 7 of 15 gives 46.67, which becomes 46.
                        // A null volume throws on !! and is logged.
                        val percent = (volume!!.toFloat() / (binding.volumeLayout.imageEnd as SeekBar).max * 100).toInt()
                        selectVolumeButton(this, percent, rootView!!)
                    }

                }.onFailure {
                    context?.logDebug("actionPerformed-POWER_OFF_BOOSTER->>>$it")
                }
        }
    }

}
