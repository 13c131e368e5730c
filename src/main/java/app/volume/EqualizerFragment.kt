package app.volume

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.Virtualizer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import at.grabner.circleprogress.CircleProgressView

import com.github.anastr.speedviewlib.ImageLinearGauge

import d1.u_2

import actions.EqSwitchRequestObserver
import h9.BandAdapter
import h9.PresetAdapter
import h9.RecyclerTouchFilter
import ads.AdsHelper
import app.home.callbacks.EqualizerState
import bindings.EqualizerBandsBinding
import i9.EqFragmentRef
import flags.AppFlags
import app.rating.AppState
import app.rating.EffectKnobListener
import app.rating.RecyclerTouchListener
import common.ViewBindingHolder
import helpers.onPresetSelected
import layouts.BoosterButtonsOrEqualizerBinding
import logging.logEvent
import a9.BandFrequencyItem
import notifications.checkNotificationService
import app.splash.ObserverWrapper
import prefs.PreferenceProvider
import presets.EqListStoreKt
import tasks.ScrollRunnable
import app.ui.ActionClickListener

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.LockableScrollView
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.NonScrollingRecyclerView
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.equalizer_widget
import extra.volumeboosters.bassbooster.superloud.equalizer.R

import kotlinx.coroutines.launch

import org.json.JSONArray

import regulator.RegulatorListener

import unnamed.EqModel
import kotlinx.coroutines.Dispatchers
import logging.DebugLog
import timber.log.Timber

/**
 * Screen holding the equalizer bands, the preset list, the bass boost and virtualizer knobs, and
 * the on/off switch. The equalizer itself is shared through EqualizerState.equalizer, while bass
 * boost and virtualizer belong to this fragment.
 */
class EqualizerFragment : u_2(), EqFragmentRef, View.OnTouchListener {

    /**
     * Assigned in initViews as EffectKnobListener(this, 0) and registered as the bass knob's
     * progress listener. Reading it before initViews throws UninitializedPropertyAccessException.
     */
    lateinit var bassBoosterListener: RegulatorListener
    /**
     * Bound in J right after initViews. Its isSelected flag, seeded from isEqSwitchOn, is the one
     * input that updateEqualizerState branches on, so J must set it before calling that method.
     */
    lateinit var eqOnOffButton: ImageView
    /**
     * This view and the next three are looked up with findViewById plus !! in initViews, so a
     * layout without one of those IDs throws NullPointerException there rather than later.
     */
    lateinit var bassBoosterProgress: CircleProgressView
    lateinit var virtualizerProgress: CircleProgressView
    lateinit var equalizerBandsRecycler: RecyclerView
    lateinit var idDisabledLayout: ConstraintLayout
    /**
     * Built in A from the inflated layout. Every cast through binding.presetRecycler,
     * binding.scrollView and binding.bandsLayout depends on A having completed first.
     */
    lateinit var binding: BoosterButtonsOrEqualizerBinding
    /**
     * Created in setupEqualizer over eqModels, the list copied from presetModels.
     */
    lateinit var presetAdapter: PresetAdapter
    /**
     * initViews stores a newly constructed EqualizerFragment here, a separate instance from this
     * one. setupEqualizer casts it with as, which throws if initViews has not run yet.
     */
    var equalizerFragment: EqualizerFragment? = null
    /**
     * Exists only after setupEqualizer found a non-null equalizer. updateEqualizerState checks
     * isInitialized before using it, while updateBandLevels relies on its runCatching to absorb
     * the uninitialized case.
     */
    lateinit var equalizerAdapter: BandAdapter
    lateinit var virtualizerListener: RegulatorListener

    /**
     * Defaults hold until setupEqualizer reads the device. bandCount 0 keeps the per-band loops
     * empty, and the 0..100 range keeps the divisor maxBandLevel - minBandLevel nonzero before
     * real limits arrive.
     */
    var bandCount = 0
    var minBandLevel = 0
    /**
     * The Android Equalizer reports band limits in millibels. After setupEqualizer these hold
     * values such as -1500 and 1500, and every percent conversion divides by their difference.
     */
    var maxBandLevel = 100

    @JvmField var bassBoost: BassBoost? = null
    @JvmField var virtualizer: Virtualizer? = null

    /**
     * Backs the preset list shown by presetAdapter. eqModels.lastIndex is what
     * updateEqualizerState writes as the stored preset position, so the list's size decides which
     * position counts as the last entry.
     */
    var eqModels: ArrayList<EqModel> = arrayListOf()
    /**
     * Filled by setupEqualizer from the "eqModels" JSON string in the MyAppPreferences file. When
     * that is missing or empty, it gets ten built-in names instead.
     */
    var presetModels: ArrayList<EqModel> = arrayListOf()
    /**
     * Up to five frequency labels, rebuilt on each setupEqualizer call. The adapter receives a
     * copy.
     */
    val bandFrequencies = ArrayList<BandFrequencyItem>()
    /**
     * Reused buffer of per-band percent levels. updateBandLevels clears and refills it, then hands
     * the adapter a copy.
     */
    val bandLevels = ArrayList<Int>()
    val pendingItems = arrayListOf<Any>()

    // Blocks touches on the preset list while the equalizer is off
    val touchBlocker = RecyclerTouchFilter(1)
    /**
     * Attached to the preset list while the equalizer is on. setPresetTouchEnabled keeps exactly
     * one of the two filters in place.
     */
    val touchPassThrough = RecyclerTouchFilter(2)

    /**
     * Inflates the equalizer layout and resolves each required child before building the binding.
     * Children of the bass/virtualizer block and of the spectrum block are searched inside those
     * blocks; the rest are searched in the whole view. Three trackers remember which ID is being
     * looked up at each level, so the NullPointerException thrown on failure names the first view
     * that was absent.
     */
    override fun A(inflater: LayoutInflater, group: ViewGroup?): View {
        // The inflater parameter is not used. layoutInflater comes from a0, which is filled from
        // E(null) the first time it is null and reused afterwards.
        var layoutInflater = a0
        if (layoutInflater == null) {
            layoutInflater = E(null)
            a0 = layoutInflater
        }
        // attachToRoot is false, so the container only supplies layout parameters and the view is
        // returned for the caller to attach.
        val view = layoutInflater.inflate(R.layout.fragment_equalizer, group, false)
        // Starts at the bass/virtualizer root ID so that, if that root itself is absent, the final
        // throw reports it.
        var missingId = R.id.bassBoosterAndVirtualizerLayID
        val bassVirtualizerRoot: View? = wa.ChildViewFinder.findChildViewById(view, R.id.bassBoosterAndVirtualizerLayID)
        if (bassVirtualizerRoot != null) {
            var innerMissingId = R.id.bassBoostTxtID
            val bassBoostTxt: TextView? = wa.ChildViewFinder.findChildViewById(bassVirtualizerRoot, R.id.bassBoostTxtID)
            if (bassBoostTxt != null) {
                innerMissingId = R.id.bassBoosterLayID
                val bassBoosterLay: ConstraintLayout? = wa.ChildViewFinder.findChildViewById(bassVirtualizerRoot, R.id.bassBoosterLayID)
                if (bassBoosterLay != null) {
                    innerMissingId = R.id.bassBoosterProgressID
                    val bassProgressView: CircleProgressView? =
                        wa.ChildViewFinder.findChildViewById(bassVirtualizerRoot, R.id.bassBoosterProgressID)
                    if (bassProgressView != null) {
                        innerMissingId = R.id.knobImg1ID
                        val knobImg1: ImageView? = wa.ChildViewFinder.findChildViewById(bassVirtualizerRoot, R.id.knobImg1ID)
                        if (knobImg1 != null) {
                            innerMissingId = R.id.knobImg2ID
                            val knobImg2: ImageView? = wa.ChildViewFinder.findChildViewById(bassVirtualizerRoot, R.id.knobImg2ID)
                            if (knobImg2 != null) {
                                innerMissingId = R.id.virtualilzerTxtID
                                val virtualizerTxt: TextView? = wa.ChildViewFinder.findChildViewById(bassVirtualizerRoot, R.id.virtualilzerTxtID)
                                if (virtualizerTxt != null) {
                                    innerMissingId = R.id.virtualizerLayID
                                    val virtualizerLay: ConstraintLayout? =
                                        wa.ChildViewFinder.findChildViewById(bassVirtualizerRoot, R.id.virtualizerLayID)
                                    if (virtualizerLay != null) {
                                        innerMissingId = R.id.virtualizerProgressID
                                        val virtualizerProgressView: CircleProgressView? =
                                            wa.ChildViewFinder.findChildViewById(bassVirtualizerRoot, R.id.virtualizerProgressID)
                                        if (virtualizerProgressView != null) {
                                            // Reached only after all eight child views in the
                                            // bass/virtualizer block were found. The root is cast
                                            // to ConstraintLayout, so a differently typed root
                                            // throws ClassCastException here.
                                            val bassViews = ViewBindingHolder(
                                                bassVirtualizerRoot as ConstraintLayout,
                                                bassBoostTxt,
                                                bassBoosterLay,
                                                bassProgressView,
                                                knobImg1,
                                                knobImg2,
                                                virtualizerTxt,
                                                virtualizerLay,
                                                virtualizerProgressView
                                            )
                                            missingId = R.id.eqOnOffBtnID
                                            val eqOnOffBtn: ImageButton? = wa.ChildViewFinder.findChildViewById(view, R.id.eqOnOffBtnID)
                                            if (eqOnOffBtn != null) {
                                                missingId = R.id.equalizerConstraintID
                                                val equalizerConstraint: ConstraintLayout? =
                                                    wa.ChildViewFinder.findChildViewById(view, R.id.equalizerConstraintID)
                                                if (equalizerConstraint != null) {
                                                    missingId = R.id.equalizerScrollID
                                                    val equalizerScroll: LockableScrollView? =
                                                        wa.ChildViewFinder.findChildViewById(view, R.id.equalizerScrollID)
                                                    if (equalizerScroll != null) {
                                                        missingId = R.id.idDisabledLayout
                                                        val disabledLayout: ConstraintLayout? =
                                                            wa.ChildViewFinder.findChildViewById(view, R.id.idDisabledLayout)
                                                        if (disabledLayout != null) {
                                                            missingId = R.id.recyclerviewPreset
                                                            val presetRecycler: NonScrollingRecyclerView? =
                                                                wa.ChildViewFinder.findChildViewById(view, R.id.recyclerviewPreset)
                                                            if (presetRecycler != null) {
                                                                missingId = R.id.spectrumAndBandsLayID
                                                                val spectrumRoot: View? =
                                                                    wa.ChildViewFinder.findChildViewById(view, R.id.spectrumAndBandsLayID)
                                                                if (spectrumRoot != null) {
                                                                    // Lookups inside spectrumRoot are tracked
                                                                    // separately, because a failure there is reported
                                                                    // from spectrumRoot's resources rather than through
                                                                    // missingId.
                                                                    var spectrumMissingId = R.id.equalizerBandsRecyclerLayID
                                                                    val bandsRecycler: RecyclerView? =
                                                                        wa.ChildViewFinder.findChildViewById(spectrumRoot, R.id.equalizerBandsRecyclerLayID)
                                                                    if (bandsRecycler != null) {
                                                                        val spectrumLayout = spectrumRoot as ConstraintLayout
                                                                        spectrumMissingId = R.id.spectrumEndID
                                                                        val spectrumEnd: ImageLinearGauge? =
                                                                            wa.ChildViewFinder.findChildViewById(spectrumRoot, R.id.spectrumEndID)
                                                                        if (spectrumEnd != null) {
                                                                            spectrumMissingId = R.id.spectrumStartID
                                                                            val spectrumStart: ImageLinearGauge? =
                                                                                wa.ChildViewFinder.findChildViewById(spectrumRoot, R.id.spectrumStartID)
                                                                            if (spectrumStart != null) {
                                                                                val eqRoot = EqualizerBandsBinding(
                                                                                    spectrumLayout,
                                                                                    bandsRecycler,
                                                                                    spectrumLayout,
                                                                                    spectrumEnd,
                                                                                    spectrumStart,
                                                                                    10
                                                                                )
                                                                                // The only normal return, reached once every outer
                                                                                // and nested view was found.
                                                                                binding = BoosterButtonsOrEqualizerBinding(
                                                                                    view as ConstraintLayout,
                                                                                    bassViews, eqOnOffBtn,
                                                                                    equalizerConstraint,
                                                                                    equalizerScroll,
                                                                                    disabledLayout,
                                                                                    presetRecycler,
                                                                                    eqRoot,
                                                                                    5
                                                                                )
                                                                                return binding.root
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached when spectrumRoot exists but its bands
                                                                    // recycler or one of its two gauges does not.
                                                                    val resourceName =
                                                                        spectrumRoot.resources.getResourceName(spectrumMissingId)
                                                                    throw NullPointerException("Missing required view with ID: $resourceName")
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when one of the top-level views after the
                                            // bass/virtualizer block is absent, including
                                            // spectrumRoot itself. missingId holds the ID of that
                                            // lookup.
                                            val resourceName = view.resources.getResourceName(missingId)
                                            throw NullPointerException("Missing required view with ID: $resourceName")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The bass/virtualizer root was found but one of its children was not, and
            // innerMissingId names which one.
            val resourceName = bassVirtualizerRoot.resources.getResourceName(innerMissingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Only reached when the bass/virtualizer root is absent, so missingId still holds its ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Pushes the stored preset position onto the shared equalizer. Positions below 10 are treated
     * as built-in presets and passed to usePreset. Higher positions are applied by a coroutine
     * when Home is visible and no Save row is pending, or from the five stored slider percentages
     * when a Save row exists. If none of these holds, nothing is applied. The body runs in
     * runCatching, so failures are dropped except the usePreset error reported below.
     */
    fun applyChanges() {
        runCatching {
            val current = PreferenceProvider.getInstance(M()).getPresetPos()
            val log = Timber.Forest
            log.tag("testing--01size")
            eqModels.size.toString()
            DebugLog.log()
            log.tag("testing-onappclose")
            PreferenceProvider.getInstance(N()).isSaveRowAdded().toString()
            DebugLog.log()
            log.tag("testing-current-applychanges")
            PreferenceProvider.getInstance(N()).getPresetPos().toString()
            DebugLog.log()

            if (current < 10) {
                log.tag("testing-current")
                PreferenceProvider.getInstance(M()).getPresetPos().toString()
                DebugLog.log()
                // A failing usePreset is caught on its own and reported through logEvent with the
                // exception text, instead of being swallowed by the outer runCatching.
                val error = runCatching {
                    EqualizerState.equalizer?.usePreset(current.toShort())
                }.exceptionOrNull()
                if (error != null) {
                    n()?.let { logEvent(it, "applyChanges-->>>$error") }
                }
            } else if (AppFlags.isHomeVisible && !PreferenceProvider.getInstance(N()).isSaveRowAdded()) {
                // Runs ApplyBandLevelsCoroutine with the stored position on Dispatchers.IO.
                // lifecycleScope cancels it when the fragment's lifecycle ends, and applyChanges
                // returns before it completes.
                lifecycleScope.launch(Dispatchers.IO, block = ApplyBandLevelsCoroutine(current, this, null))
            } else if (PreferenceProvider.getInstance(N()).isSaveRowAdded()) {
                // Each slider value is a percentage mapped linearly onto the band range,
                // multiplying before dividing so precision is lost only once. With min -1500 and
                // max 1500, slider 50 gives -1500 + 3000 * 50 / 100 = 0 mB. Slider 0 gives -1500,
                // and a missing key also reads 0. Bands 0 to 4 are set whatever bandCount is.
                EqualizerState.equalizer?.setBandLevel(
                    0,
                    (minBandLevel + (maxBandLevel - minBandLevel) * PreferenceProvider.getInstance(M()).prefs.getInt(
                        "slider0",
                        0
                    ) / 100).toShort()
                )
                EqualizerState.equalizer?.setBandLevel(
                    1,
                    (minBandLevel + (maxBandLevel - minBandLevel) * PreferenceProvider.getInstance(M()).prefs.getInt(
                        "slider1",
                        0
                    ) / 100).toShort()
                )
                EqualizerState.equalizer?.setBandLevel(
                    2,
                    (minBandLevel + (maxBandLevel - minBandLevel) * PreferenceProvider.getInstance(M()).prefs.getInt(
                        "slider2",
                        0
                    ) / 100).toShort()
                )
                EqualizerState.equalizer?.setBandLevel(
                    3,
                    (minBandLevel + (maxBandLevel - minBandLevel) * PreferenceProvider.getInstance(M()).prefs.getInt(
                        "slider3",
                        0
                    ) / 100).toShort()
                )
                EqualizerState.equalizer?.setBandLevel(
                    4,
                    (minBandLevel + (maxBandLevel - minBandLevel) * PreferenceProvider.getInstance(M()).prefs.getInt(
                        "slider4",
                        0
                    ) / 100).toShort()
                )
                log.tag("testing--2")
                PreferenceProvider.getInstance(M()).prefs.getInt("slider0", 0)
                PreferenceProvider.getInstance(M()).prefs.getInt("slider1", 0)
                PreferenceProvider.getInstance(M()).prefs.getInt("slider3", 0)
                PreferenceProvider.getInstance(M()).prefs.getInt("slider4", 0)
                DebugLog.log()
            }
        }

    }


    /**
     * Logs the stored preset position and the Save-row flag, then releases this fragment's two
     * effects before handing on to super.B().
     */
    override fun B() {
        val log = Timber.Forest
        DebugLog.log()
        log.tag("testing-destroy2")

        PreferenceProvider.getInstance(M()).getPresetPos().toString()
        DebugLog.log()

        log.tag("testing-onAppclse-desroy")

        PreferenceProvider.getInstance(N()).isSaveRowAdded()
        DebugLog.log()
        // Only the two effects created in initViews are released here; the equalizer in
        // EqualizerState is left alone.
        bassBoost?.release()
        virtualizer?.release()

        super.B()

    }

    fun loadSavedPresets() {
        // The listener list is emptied before the coroutine starts. While it is empty,
        // matchesNoSavedPreset returns true.
        EqualizerState.presetLevels.clear()
        val log = Timber.Forest
        log.tag("newtest--0011")
        DebugLog.log()
        log.tag("newtest--0013")

        eqModels.size.toString()
        DebugLog.log()
        // The load runs on Dispatchers.IO and returns at once. J therefore goes on to
        // setupEqualizer and updateEqualizerState before presetLevels is refilled.
        lifecycleScope.launch(Dispatchers.IO, block = LoadLevelCoroutine(this, null))
    }

    /**
     * Applies the on/off switch to everything on screen; only the adapter refresh runs unless l()
     * returns a HomeActivity. The on path hides the disabled overlay, enables the three effects
     * and the controls, re-applies the stored preset and broadcasts ACTION_EQ_ON_APP to
     * equalizer_widget. The off path shows the overlay and re-applies the preset while the effects
     * are still enabled. Only then does it disable effects and controls and broadcast
     * ACTION_EQ_OFF_APP.
     */
    fun updateEqualizerState() {
        if (l() is HomeActivity) {

            if ((eqOnOffButton.isSelected)) {

                idDisabledLayout.visibility = View.GONE

                (n() as? HomeActivity)?.checkNotificationService()

                // Every step in this block shares one runCatching. If an effect or view call
                // throws, the remaining steps, including applyAndRefresh, are skipped, yet the
                // broadcast after the block is still sent.
                runCatching {
                    bassBoost?.setEnabled(true)
                    virtualizer?.setEnabled(true)
                    EqualizerState.equalizer?.setEnabled(true)
                    bassBoosterProgress.setSeekModeEnabled(true)
                    virtualizerProgress.setSeekModeEnabled(true)
                    equalizerBandsRecycler.setEnabled(true)
                    ((binding.bandsLayout as EqualizerBandsBinding).rootLayout as ConstraintLayout).setEnabled(true)


                    setPresetTouchEnabled(true)
                    val log = Timber.Forest
                    log.tag("testing--onappclose")

                    PreferenceProvider.getInstance(M()).isSaveRowAdded().toString()
                    DebugLog.log()
                    log.tag("testing--current-enable")

                    PreferenceProvider.getInstance(M()).getPresetPos()
                    DebugLog.log()

                    val saveRowAdded = PreferenceProvider.getInstance(N()).isSaveRowAdded()
                    // The stored preset is reset to the last list entry unless Home is up and no
                    // unsaved Save row is pending. Together with the next check, this covers
                    // every case except that one.
                    if (saveRowAdded && AppFlags.isHomeVisible) {
                        PreferenceProvider.getInstance(M()).setPresetPos(eqModels.lastIndex)

                    }
                    if (!AppFlags.isHomeVisible) {
                        PreferenceProvider.getInstance(M()).setPresetPos(eqModels.lastIndex)

                    }
                    log.tag("testing20")
                    saveRowAdded.toString()
                    DebugLog.log()
                    log.tag("testing20")
                    AppFlags.isHomeVisible.toString()
                    DebugLog.log()
                    applyAndRefresh()
                }

                // The intent names equalizer_widget explicitly, so only that receiver class gets
                // the ON action. n() supplies the context for the component.
                M().sendBroadcast(
                    Intent(
                        n(),
                        equalizer_widget::class.java
                    ).apply {
                        action = "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_EQ_ON_APP"

                    }
                )
                Timber.tag("posstatus2--enable")
                DebugLog.log()

            } else {

                // Calling bringToFront before showing the overlay places it above the bands and
                // presets in its parent's drawing order.
                idDisabledLayout.bringToFront()
                idDisabledLayout.visibility = View.VISIBLE
                runCatching {
                    val saveRowAdded = PreferenceProvider.getInstance(N()).isSaveRowAdded()
                    val log = Timber.Forest
                    log.tag("testing19")
                    saveRowAdded.toString()
                    DebugLog.log()
                    log.tag("testing19--1")
                    PreferenceProvider.getInstance(M()).getPresetPos().toString()
                    DebugLog.log()

                    // Same reset of the stored preset position as in the on branch.
                    if (saveRowAdded && AppFlags.isHomeVisible) {
                        PreferenceProvider.getInstance(M()).setPresetPos(eqModels.lastIndex)

                    }
                    if (!AppFlags.isHomeVisible) {
                        PreferenceProvider.getInstance(M()).setPresetPos(eqModels.lastIndex)

                    }
                    // Called while the effects are still enabled, so the stored preset is written
                    // to the equalizer before the setEnabled(false) calls below.
                    applyAndRefresh()
                    log.tag("testing--99")
                    PreferenceProvider.getInstance(M()).getPresetPos()
                    DebugLog.log()

                    bassBoosterProgress.setSeekModeEnabled(false)
                    virtualizerProgress.setSeekModeEnabled(false)
                    equalizerBandsRecycler.setEnabled(false)
                    equalizerBandsRecycler.setNestedScrollingEnabled(false)
                    setPresetTouchEnabled(false)
                    bassBoost?.setEnabled(false)
                    virtualizer?.setEnabled(false)
                    EqualizerState.equalizer?.setEnabled(false)


                }

                M().sendBroadcast(
                    Intent(
                        n(),
                        equalizer_widget::class.java
                    ).apply {
                        action =
                            "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_EQ_OFF_APP"
                    }
                )

                Timber.tag("posstatus2--disable")
                DebugLog.log()

            }
        }
        // Runs on every call, whichever branch was taken or if neither was, so the band rows
        // redraw with the new enabled state.
        if (this::equalizerAdapter.isInitialized) {
            equalizerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reads the device's band count and level range, then builds the band labels and the band
     * grid. It loads the preset names, builds the horizontal preset list and corrects an
     * out-of-range stored position. Last, it applies the stored preset. It does nothing when
     * EqualizerState.equalizer is null, for instance when initViews caught
     * UnsupportedOperationException before any equalizer existed.
     */
    fun setupEqualizer() {

        if (EqualizerState.equalizer != null) {

            // Read only after the null check above. bandLevelRange returns the pair [min, max] in
            // millibels.
            bandCount = EqualizerState.equalizer!!.numberOfBands.toInt()
            val bandLevelRange = EqualizerState.equalizer!!.bandLevelRange
            minBandLevel = bandLevelRange[0].toInt()
            maxBandLevel = bandLevelRange[1].toInt()
            with(bandFrequencies) {
                clear()
                // At most five labels are built, even when the device reports more bands.
                for (i in 0 until bandCount.coerceAtMost(5)) {

                    val freq = EqualizerState.equalizer!!.getCenterFreq(i.toShort())
                    // getCenterFreq returns milliHertz. For example, 60000 gives "60Hz", 910000
                    // gives "910Hz", and 3600000 gives "3kHz" because integer division drops the
                    // remainder. Anything under 1000 gets an empty label.
                    val freqString = if (freq < 1000) {
                        ""
                    } else if (freq < 1000000) {
                        "${freq / 1000}Hz"
                    } else {
                        "${freq / 1000000}kHz"
                    }

                    add(BandFrequencyItem().apply { frequency = freqString })

                }
            }

            // equalizerFragment must already be set by initViews, since the as cast throws on
            // null.
            equalizerAdapter = BandAdapter(this, equalizerFragment as EqualizerFragment, this, this, this)


            M()
            // The span count is clamped to 1..5, because GridLayoutManager rejects a span count
            // below 1 and at most five labels exist.
            equalizerBandsRecycler.layoutManager = GridLayoutManager(M(), bandCount.coerceIn(1, 5))

            equalizerBandsRecycler.adapter = equalizerAdapter
            // A copy, so the next clear of bandFrequencies leaves the adapter's labels intact.
            equalizerAdapter.frequencies = ArrayList(bandFrequencies)


            // Icons for the first ten stored entries, matched by position to the built-in presets.
            val images: List<Int> =
                listOf(
                    R.drawable.selector_normal_ic,
                    R.drawable.selector_classical_ic,
                    R.drawable.selector_dance_ic,
                    R.drawable.selector_flat_ic,
                    R.drawable.selector_folk_ic,
                    R.drawable.selector_heavymetal_ic,
                    R.drawable.selector_hip_ic,
                    R.drawable.selector_jazz_ic,
                    R.drawable.selector_pop_ic,
                    R.drawable.selector_rock_ic
                )
            val context = N()

            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
            // A missing key yields null and the defaults below. A malformed string makes JSONArray
            // throw JSONException, which ends setupEqualizer and, through J's runCatching, the
            // rest of setup.
            val jsonArrayString: String? = sharedPreferences.getString("eqModels", null)

            presetModels = if (jsonArrayString != null) {
                val jsonArray = JSONArray(jsonArrayString)

                val tempList = ArrayList<EqModel>()

                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    // Entries 0..9 take the built-in icon at the same index, and each later entry
                    // gets the custom icon. EqListStoreKt.iconRes is overwritten on every pass and
                    // keeps the last entry's icon afterwards.
                    if (i < 10) {
                        EqListStoreKt.iconRes = images[i]

                    } else {
                        EqListStoreKt.iconRes =
                            R.drawable.selector_cust_aftersave

                    }



                    // getString throws JSONException when an entry has no "text" field.
                    val text = jsonObject.getString("text")

                    tempList.add(EqModel(EqListStoreKt.iconRes, text))

                }


                tempList
            } else {
                ArrayList<EqModel>()

            }

            // An absent key and an empty stored array both fall back to the ten built-in names, in
            // the same order as the icons above.
            if (presetModels.isEmpty()) {
                listOf(
                    R.string.normal to R.drawable.selector_normal_ic,
                    R.string.classical to R.drawable.selector_classical_ic,
                    R.string.dance to R.drawable.selector_dance_ic,
                    R.string.flat to R.drawable.selector_flat_ic,
                    R.string.folk to R.drawable.selector_folk_ic,
                    R.string.heavy_metal to R.drawable.selector_heavymetal_ic,
                    R.string.hip_hop to R.drawable.selector_hip_ic,
                    R.string.jazz to R.drawable.selector_jazz_ic,
                    R.string.pop to R.drawable.selector_pop_ic,
                    R.string.rock to R.drawable.selector_rock_ic
                ).forEach { (text, icon) ->
                    presetModels.add(EqModel(icon, q(text)))

                }
            }
            // A separate list for the adapter, though the EqModel objects themselves are shared
            // with presetModels.
            eqModels = ArrayList(presetModels)
            presetAdapter = PresetAdapter(N(), eqModels, this)

            // The preset list is horizontal with reverseLayout true. Item 0 is therefore placed at
            // the end edge (the right in left-to-right layouts), and later items extend toward the
            // start.
            M()
            (binding.presetRecycler as NonScrollingRecyclerView).layoutManager =
                LinearLayoutManager(M(), LinearLayoutManager.HORIZONTAL, true)
            (binding.presetRecycler as NonScrollingRecyclerView).adapter = presetAdapter

            // With one to ten entries the last valid index is at most 9, so a stored position of
            // 10 is pulled back to 9. For example, the ten defaults have lastIndex 9. Only the
            // value 10 is corrected.
            if (eqModels.size < 11 && eqModels.size != 0) {
                if (PreferenceProvider.getInstance(M()).getPresetPos() == 10)
                    PreferenceProvider.getInstance(N()).setPresetPos(9)
            }


            Timber.tag("testing--99")
            PreferenceProvider.getInstance(M()).getPresetPos()
            DebugLog.log()

            // Writes the stored preset, possibly just corrected, to the equalizer and reloads the
            // band levels.
            applyAndRefresh()
        }

    }

    /**
     * J calls this after initViews, so these registrations on the knobs are made after the ones
     * initViews makes on the same views.
     */
    fun setupListeners(view: View) {
        eqOnOffButton.setOnClickListener(
            ActionClickListener(
                this,
                5,
                view
            )
        )
        bassBoosterProgress.setOnKnobTouchListener(PagerLockCallback(this, 0))
        virtualizerProgress.setOnKnobTouchListener(PagerLockCallback(this, 1))
    }

    /**
     * Binds the knob and band views, creates the three audio effects and hooks up the knob
     * listeners. It also restores the knob positions from the stored strengths, sets up ads and
     * creates equalizerFragment. It must run before setupEqualizer, which needs equalizerFragment
     * and the band recycler.
     */
    fun initViews(view: View) {
        bassBoosterProgress = view.findViewById(R.id.bassBoosterProgressID)!!
        virtualizerProgress = view.findViewById(R.id.virtualizerProgressID)!!
        equalizerBandsRecycler = view.findViewById(R.id.equalizerBandsRecyclerLayID)!!
        idDisabledLayout = view.findViewById(R.id.idDisabledLayout)!!

        try {
            // The effects attach to audio session 0, the global output mix, at the highest
            // priority. They start disabled until the on/off state is applied. If one constructor
            // throws UnsupportedOperationException, the later ones are skipped and their fields
            // keep their previous values. Each new effect releases the one an earlier view made.
            bassBoost = BassBoost(Int.MAX_VALUE, 0).also { bassBoost?.release() }
            virtualizer = Virtualizer(Int.MAX_VALUE, 0).also { virtualizer?.release() }
            EqualizerState.equalizer = Equalizer(Int.MAX_VALUE, 0).also { EqualizerState.equalizer?.release() }

            bassBoost?.setEnabled(false)
            virtualizer?.setEnabled(false)
            EqualizerState.equalizer?.setEnabled(false)


        } catch (e: UnsupportedOperationException) {
            Timber.tag("unsupported")
            e.toString()
            DebugLog.log()
        }

        // The ViewBindingHolder built in A. Its knob images start at -140 degrees, the position
        // for strength 0.
        val bassViews = binding.bassVirtualizerLayout as ViewBindingHolder
        (bassViews.bassKnobView as ImageView).rotation = -140f
        (bassViews.virtualizerKnobView as ImageView).rotation = -140f
        (bassViews.bassBoosterProgress as CircleProgressView).setIsInEqualizer(true)

        (bassViews.virtualizerProgress as CircleProgressView).setIsInEqualizer(true)

        bassBoosterListener = EffectKnobListener(this, 0)

        (bassViews.bassBoosterProgress as CircleProgressView).setOnProgressChangedListener(bassBoosterListener)
        (bassViews.bassBoosterProgress as CircleProgressView).setOnKnobTouchListener(PagerLockCallback(this, 2))
        virtualizerListener = EffectKnobListener(this, 1)

        virtualizerProgress.setOnProgressChangedListener(virtualizerListener)

        bassBoosterProgress.setOnKnobClickedListener(EffectKnobListener(this, 2))
        virtualizerProgress.setOnKnobClickedListener(EffectKnobListener(this, 3))


        // Stored strengths default to 0. The rotation is strength * 2.8 - 140, so 0 gives -140
        // degrees, 50 gives 0 and 100 gives 140, a 280-degree sweep.
        val bbProgress = PreferenceProvider.getInstance(M()).prefs.getInt("bbStrength", 0).toFloat()
        val virProgress = PreferenceProvider.getInstance(M()).prefs.getInt("virStrength", 0).toFloat()

        (bassViews.bassKnobView as ImageView).rotation = (bbProgress * 2.8f) - 140f
        (bassViews.virtualizerKnobView as ImageView).rotation = (2.8f * virProgress) - 140f
        // Set after the rotation, so the progress arc and the knob image both start at the stored
        // strength.
        bassBoosterProgress.setValue(bbProgress)
        virtualizerProgress.setValue(virProgress)

        // The cast throws when n() is not a HomeActivity. J's runCatching then logs it and skips
        // the rest of setup.
        val homeActivity = n() as HomeActivity
        AdsHelper.setup(
            homeActivity,
            view
        )
        EqualizerFragment()
        // A new instance, not this fragment. setupEqualizer passes it to BandAdapter.
        equalizerFragment = EqualizerFragment()

    }

    /**
     * Stores index first, so updateBandLevels and any coroutine read the new position. Indices
     * below 10 are built-in presets applied at once. Higher ones are saved presets whose levels
     * ApplyBandLevelsCoroutine applies, unless AppFlags.skipCustomApply asks for the list to
     * update without applying.
     */
    fun selectPreset(index: Int) {

        PreferenceProvider.getInstance(M()).setPresetPos(index)
        val log = Timber.Forest
        log.tag("checking-current1")
        index.toString()
        DebugLog.log()

        if (index < 10) {
            // A Throwable from usePreset is only printed, and updateBandLevels and
            // onPresetSelected are then skipped for this selection.
            try {
                EqualizerState.equalizer?.usePreset(index.toShort())

                log.tag("checking--update")
                index.toString()
                DebugLog.log()

                updateBandLevels()
                onPresetSelected(this, index)

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else if (AppFlags.skipCustomApply) {
            onPresetSelected(this, index)

            updateBandLevels()

            AppFlags.skipCustomApply = false
            log.tag("checking-else if")
            index.toString()
            DebugLog.log()
        } else {
            log.tag("checking-else")
            index.toString()
            DebugLog.log()

            log.tag("checking-aa")
            index.toString()
            DebugLog.log()
            onPresetSelected(this, index)


            // Runs on Dispatchers.IO and returns before the levels are applied.
            lifecycleScope.launch(Dispatchers.IO, block = ApplyBandLevelsCoroutine(index, this, null))
        }
    }

    /**
     * Returns false only when the current levels equal one of the saved entries in
     * EqualizerState.presetLevels.
     */
    fun matchesNoSavedPreset(): Boolean {

        // Converts each band level to the scale used by the saved entries: level * 100 / (max -
        // min) + 50. With range -1500..1500, 0 mB gives 50, 1500 gives 100, -1500 gives 0, and -20
        // gives 50 because the division truncates toward zero. Five bands are read whatever
        // bandCount is, and the !! throws NullPointerException when no equalizer exists.
        val levels = mutableListOf<Int>()
        for (band in 0 until 5) {
            levels.add(
                EqualizerState.equalizer?.getBandLevel(band.toShort())!!.toInt() * 100 / (maxBandLevel - minBandLevel) + 50
            )
        }
        val listeners = EqualizerState.presetLevels
        for (index in listeners.indices) {
            val log = Timber.Forest
            log.tag("loop-size")

            listeners.size.toString()
            DebugLog.log()
            log.tag("onchange-listDb1")

            listeners[index].level0.toString()
            DebugLog.log()
            log.tag("onchange-listDb2")

            listeners[index].level1.toString()
            DebugLog.log()
            log.tag("onchange-listDb3")

            listeners[index].level2.toString()
            DebugLog.log()
            log.tag("onchange-listDb4")

            listeners[index].level3.toString()
            DebugLog.log()
            log.tag("onchange-listDb5")

            listeners[index].level4.toString()
            DebugLog.log()

            // This check sits inside the loop, so it only applies when presetLevels has at least
            // one entry. Five zero levels return true before any entry is compared, so an all-zero
            // saved entry never produces false.
            if (levels[0] == 0) {
                if (levels[1] == 0 && levels[2] == 0 && levels[3] == 0 && levels[4] == 0) {
                    return true
                }
            }
            if (listeners[index].level0 == levels[0] &&
                listeners[index].level1 == levels[1] &&
                listeners[index].level2 == levels[2] &&
                listeners[index].level3 == levels[3] &&
                listeners[index].level4 == levels[4]
            ) {
                return false
            }

        }
        // Also returned for an empty presetLevels, such as right after loadSavedPresets clears it.
        return true

    }

    /**
     * Exactly one of the two filters is attached. The outgoing one is removed first, and dropped
     * from interceptingTouchListener when it still refers to it, before the incoming one is added.
     */
    fun setPresetTouchEnabled(enabled: Boolean) {

        val blocker: RecyclerTouchFilter = touchBlocker
        val passThrough: RecyclerTouchFilter = touchPassThrough


        if (enabled) {
            (binding.presetRecycler as NonScrollingRecyclerView).itemTouchListeners.remove(blocker)
            if ((binding.presetRecycler as NonScrollingRecyclerView).interceptingTouchListener === blocker) (binding.presetRecycler as NonScrollingRecyclerView).interceptingTouchListener = null
            (binding.presetRecycler as NonScrollingRecyclerView).itemTouchListeners.add(passThrough)

        } else {
            (binding.presetRecycler as NonScrollingRecyclerView).itemTouchListeners.remove(passThrough)
            if ((binding.presetRecycler as NonScrollingRecyclerView).interceptingTouchListener === passThrough) (binding.presetRecycler as NonScrollingRecyclerView).interceptingTouchListener = null
            (binding.presetRecycler as NonScrollingRecyclerView).itemTouchListeners.add(blocker)


        }

    }

    /**
     * Scrolls the preset list to the stored position and rebuilds the band percentages from the
     * equalizer, then gives the adapter a fresh copy and redraws it.
     */
    fun updateBandLevels() {
        val current: Int = PreferenceProvider.getInstance(M()).getPresetPos()
        Timber.tag("testing--update")
        current.toString()
        DebugLog.log()

        // Skips the scroll for positions past the list end. The same position is also posted to
        // ScrollRunnable 10 ms later.
        if (current <= eqModels.size - 1) {
            (binding.presetRecycler as NonScrollingRecyclerView).scrollToPosition(current)
            (binding.presetRecycler as NonScrollingRecyclerView).postDelayed(ScrollRunnable(current, 2, this), 10L)


        }


        val levels = bandLevels


        // If equalizerAdapter is not yet initialized, the exception is swallowed here after levels
        // has already been refilled.
        runCatching {
            levels.clear()


            // Unlike the five-band loops elsewhere, this covers every reported band. With no
            // equalizer each level reads 0 and maps to 50. Before setupEqualizer, bandCount is 0
            // and nothing is added.
            repeat(
                bandCount
            ) { band ->
                val level = ((EqualizerState.equalizer?.getBandLevel(band.toShort())?.toInt() ?: 0) * 100 / (
                        maxBandLevel - minBandLevel) + 50)
                DebugLog.log()

                levels.add(
                    level,
                )
                Timber.tag("bands--->afterfor")
                maxBandLevel.toString()
                DebugLog.log()

            }
            DebugLog.log()

            // A copy, so the next clear of bandLevels does not empty the adapter's list.
            equalizerAdapter.levels = ArrayList(levels)

            equalizerAdapter.notifyDataSetChanged()

            Timber.tag("testing--2222")
            levels.toString()
            DebugLog.log()

        }

    }

    /**
     * Order matters: the stored preset is written to the equalizer first, so the levels read back
     * afterwards reflect it. If applyChanges started a coroutine, the levels read here may still
     * be the old ones.
     */
    fun applyAndRefresh() {
        runCatching {
            applyChanges()

            updateBandLevels()


        }

    }

    /**
     * Sets up the screen once the view exists, but only when l() is non-null and t() returns true.
     * The order is required: initViews creates the effects and equalizerFragment, and the on/off
     * button is bound before updateEqualizerState reads it. setupEqualizer also builds the
     * adapters before updateEqualizerState refreshes them. Any exception ends the remaining steps
     * and is sent to logEvent with its message.
     */
    override fun J(view: View) {
        n()?.let { logEvent(it, "Equalizer_Fragment_onCreate") }

        runCatching {
            if (l() != null && t()) {

                initViews(
                    view
                )


                (binding.presetRecycler as NonScrollingRecyclerView).apply {
                    // Added once here. setPresetTouchEnabled later adds and removes only the two
                    // filters, so this listener stays attached.
                    itemTouchListeners.add(RecyclerTouchListener(this@EqualizerFragment))
                }

                eqOnOffButton = view.findViewById(R.id.eqOnOffBtnID)!!

                val homeActivity = (l() as HomeActivity)
                // Defaults to off when n() is null.
                eqOnOffButton.isSelected = n()?.let {
                    PreferenceProvider.getInstance(it).isEqSwitchOn()
                } ?: false

                (binding.presetRecycler as NonScrollingRecyclerView).visibility = View.VISIBLE
                ((binding.bandsLayout as EqualizerBandsBinding).bandsRecycler as RecyclerView).bringToFront()


                loadSavedPresets()


                setupListeners(view)


                setupEqualizer()

                updateEqualizerState()


                // Registered last, after the stored switch state has been applied once.
                AppState.equalizerRequest.e(
                    viewLifecycleOwner,
                    ObserverWrapper(5, EqSwitchRequestObserver(this, 3, view))
                )
                val log = Timber.Forest
                log.tag("testing36-->>>aftr")


                DebugLog.log(
                    PreferenceProvider.getInstance(N()).isSaveRowAdded().toString(),
                    AppFlags.isHomeVisible.toString()
                )


                log.tag("testing-listsizeafter")
                eqModels.size.toString()
                DebugLog.log()
                log.tag("testing-currentaftr")
                PreferenceProvider.getInstance(N()).getPresetPos().toString()
                DebugLog.log()

            } else {
                // Not attached: relaunch the app from its launcher intent
                val packageName = n()?.packageName
                // A null package name or a missing launcher entry leaves launchIntent null. The !!
                // then throws into the outer runCatching, which logs it.
                val launchIntent = if (packageName != null) {
                    n()?.packageManager?.getLaunchIntentForPackage(packageName)
                } else {
                    null
                }
                // setPackage(null) removes any package restriction from the launcher intent. The
                // flags start it in a new task, or reset an existing task as needed.
                launchIntent!!.setPackage(null)
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                n()?.startActivity(launchIntent)
            }
        }.exceptionOrNull()?.let { e ->
            l()?.let { logEvent(it, "EqualizerFragment-onViewCreated->${e.message}") }
        }
    }

    /**
     * Returns the scroll view's intercept decision. A true result consumes the touch, so the
     * touched view does not handle it further.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return (binding.scrollView as LockableScrollView).onInterceptTouchEvent(event)
    }

    val matchedLevels = ArrayList<Int>()

    /** Locks the screen's scrolling and the tab pager while a band slider is dragged. */
    fun setTouchEnabled(enabled: Boolean) {
        (binding.scrollView as LockableScrollView).setScrollingEnabled(enabled)
        (l() as? HomeActivity)?.binding?.viewPager?.isUserInputEnabled = enabled
    }

    companion object {


        const val INITIAL_INDEX = 0
    }


}
