/*
 * Wires the volume screen: the booster preset buttons, the music slider with its 30/60/100 and
 * mute buttons, and the booster dial. The dial's listener is the hub: every change goes to the
 * loudness effect, the saved level, the knob rotation, the spectrum gauges and the foreground
 * service. The slider drives STREAM_MUSIC directly and re-marks the volume buttons on each change,
 * including changes the buttons cause by setting progress.
 */
@file:JvmName("EqualizerUtilsKt")
@file:JvmMultifileClass

package app.equalizer.helper

import android.content.Context
import android.media.AudioManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import app.home.callbacks.ClickActionListener
import app.home.callbacks.EqualizerState
import prefs.PreferenceProvider
import app.prefs.audioManager
import app.rating.RateUsDialogFragment
import app.volume.VolumeFragment
import com.github.anastr.speedviewlib.ImageLinearGauge
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity
import regulator.RegulatorListener
import kotlin.math.abs

/** Booster buttons 125/150/175/200 % set the dial to 25/50/75/100 and are marked. */
fun bindPresetButtons(fragment: VolumeFragment, view: View) {
    val buttons = fragment.binding.boosterButtons
    listOf(buttons.btn125, buttons.btn150, buttons.btn175, buttons.btn200).forEachIndexed { index, button ->
        button.setOnClickListener {
            // Example: index 2, the 175 % button, gives (2 + 1) × 25 = 75.
            fragment.boosterProgress.setValue((index + 1) * 25f)
            selectPresetButton(index, fragment)
        }
    }
}

/** Marks booster button [index] (0 = 125 % .. 3 = 200 %) and clears the others. */
fun selectPresetButton(index: Int, fragment: VolumeFragment) {
    // An index outside 0..3 leaves all four buttons unchecked.
    val buttons = fragment.binding.boosterButtons
    listOf(buttons.btn125, buttons.btn150, buttons.btn175, buttons.btn200).forEachIndexed { i, button ->
        button.isChecked = i == index
    }
}

/**
 * The slider sets STREAM_MUSIC (0..its maximum); the 30/60/100 buttons set that share of the
 * maximum; mute saves and restores the volume and gain (ClickActionListener default kind).
 */
fun initVolumeSeekBar(fragment: VolumeFragment, view: View) {
    val audioManager = view.context.audioManager()
    val seekBar = fragment.binding.volumeLayout.imageEnd as SeekBar
    // The range comes from the device, so each slider position is one whole volume step; a maximum
    // of 15 gives 16 positions.
    seekBar.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    seekBar.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    fragment.seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
            // Flags 0: the system shows no volume UI and plays no sound for this change.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            // Integer division: progress 7 of a maximum of 15 gives 700 / 15 = 46 %.
            selectVolumeButton(fragment, progress * 100 / bar.max, view)
        }

        override fun onStartTrackingTouch(bar: SeekBar) {}

        override fun onStopTrackingTouch(bar: SeekBar) {}
    }
    seekBar.setOnSeekBarChangeListener(fragment.seekBarListener)
    val holder = fragment.binding.volumeButtonsBinding
    listOf(30 to holder.btn30, 60 to holder.btn60, 100 to holder.btn100).forEach { (percent, button) ->
        (button as View).setOnClickListener {
            // Example: 30 % of a maximum of 15 gives 450 / 100 = 4. A changed progress fires
            // onProgressChanged, which sets the stream volume and marks the buttons with 4 × 100 /
            // 15 = 26 %.
            seekBar.progress = seekBar.max * percent / 100
            // Marks again with the requested percent, so the button that was pressed stays marked
            // even after rounding.
            selectVolumeButton(fragment, percent, view)
        }
    }
    (holder.muteBtn as View).setOnClickListener(ClickActionListener(seekBar, fragment, view, -1))
    selectVolumeButton(fragment, seekBar.progress * 100 / seekBar.max, view)
}

/** Marks the volume button within one volume step of [percent] (mute at 0) and clears the others. */
fun selectVolumeButton(fragment: VolumeFragment, percent: Int, view: View) {
    val holder = fragment.binding.volumeButtonsBinding
    val seekBar = fragment.binding.volumeLayout.imageEnd as SeekBar
    // step is one slider step in percent plus one: a maximum of 15 gives 100 / 15 + 1 = 7, so 26 %
    // still lies within 7 of 30 and marks the 30 button. coerceAtLeast(1) keeps a zero maximum
    // from dividing by zero.
    val step = 100 / seekBar.max.coerceAtLeast(1) + 1
    (holder.muteBtn as CompoundButton).isChecked = percent == 0
    // The percent > 0 test leaves every preset unmarked while muted.
    listOf(30 to holder.btn30, 60 to holder.btn60, 100 to holder.btn100).forEach { (target, button) ->
        (button as CompoundButton).isChecked = percent > 0 && abs(percent - target) < step
    }
}

/** Mutes: music volume and booster to 0. */
fun VolumeFragment.resetVolume(view: View) {
    (binding.volumeLayout.imageEnd as SeekBar).progress = 0
    boosterProgress.setValue(0f)
}

/**
 * The dial (0..100) sets the LoudnessEnhancer target gain (100 = 1000 mB, as ForegroundService
 * does), saves loudnessGain, turns the knob, fills the spectrum gauges and starts the booster
 * service above 0 (a running one redraws its notification at the new level) and stops it at 0.
 */
fun bindKnobListeners(fragment: VolumeFragment, view: View) {
    val context = view.context
    val spectrum = fragment.binding.spectrumBinding
    // The spectrum gauges show by default; only a stored false under spectrumStatus hides them.
    spectrum.root.visibility =
        if (PreferenceProvider.getInstance(context).prefs.getBoolean("spectrumStatus", true)) View.VISIBLE else View.GONE
    // Gain is level.toInt() × 10 mB: 50 gives 500 and 100 gives 1000. A null loudness effect skips
    // the gain, and the other steps still run.
    fragment.boosterProgress.setOnProgressChangedListener(RegulatorListener { level ->
        EqualizerState.loudness?.setTargetGain(level.toInt() * 10)
        EqualizerState.boostLevel = level
        PreferenceProvider.getInstance(context).setBoostLevel(level)
        // Maps 0..100 to −140..+140 degrees: 0 gives −140, 50 gives 0 and 100 gives 140.
        fragment.binding.knobImage.rotation = level * 2.8f - 140f
        (spectrum.imageStart as ImageLinearGauge).speedTo(level)
        (spectrum.imageEnd as ImageLinearGauge).speedTo(level)
        // Every change above 0 calls startForegroundService again; only a move to exactly 0 stops
        // the service.
        if (level > 0f) startForegroundService(context) else stopForegroundService(context)
    })
}

/** Offers the rate-us sheet until the user has rated. */
fun showRatingPrompt(activity: HomeActivity) {
    // Once ratingCheck2 is true, the sheet is never offered from here again.
    if (!PreferenceProvider.getInstance(activity).prefs.getBoolean("ratingCheck2", false)) {
        RateUsDialogFragment().show(activity.supportFragmentManager, "rate_us")
    }
}

/** A short vibration at the chosen level ("silent", "weak", "strong"). */
fun vibrate(activity: HomeActivity, level: String) {
    // Unknown levels fall back to 40 ms; "silent" returns before the vibrator is touched.
    val millis = when (level) {
        "silent" -> return
        "weak" -> 20L
        "strong" -> 80L
        else -> 40L
    }
    val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // VibrationEffect.createOneShot needs API level 26 or later.
    vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
}
