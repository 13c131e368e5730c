/*
 * Turns knob events from the equalizer screen into audio effect changes and haptic feedback.
 * applyStrength stores the new value under "bbStrength" or "virStrength" and turns the matching
 * knob image. It then pushes the stored value into the fragment's BassBoost or Virtualizer,
 * creating that effect on first use. The stored value and the effect objects live on the host
 * fragment, so every listener built with the same fragment shares them. applyVibration reads the
 * saved vibration level and vibrates through the host's HomeActivity.
 */
package app.rating;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Virtualizer;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import app.volume.EqualizerFragment;

import app.equalizer.helper.EqualizerUtilsKt;

import kotlin.ResultKt;
import common.ViewBindingHolder;

import prefs.PreferenceProvider;

import core.ResultChecks;
import kotlin.Unit;

import logging.DebugLog;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import regulator.RegulatorListener;
import regulator.KnobClickListener;

/**
 * Knob handler for the equalizer screen. Kind 0 drives bass boost, any other kind drives the
 * virtualizer. It also gives vibration feedback.
 */
public final class EffectKnobListener implements KnobClickListener, RegulatorListener {
    /**
     * Chooses the branch in applyStrength: 0 is bass boost and every other value is the
     * virtualizer. applyVibration runs the same steps for every value.
     */
    public final int kind;
    public final EqualizerFragment host;

    public EffectKnobListener(EqualizerFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Runs on each knob change. A failure at any step stops the later steps, but the earlier ones
     * stay done, so a stored value can exist without a matching change to the effect.
     */
    @Override // regulator.RegulatorListener
    public final void applyStrength(float strength) {
        Object result;
        EqualizerFragment equalizerFragment = this.host;
        switch (kind) {
            case 0:
                // This check sits outside the try, so a null host throws to the knob widget
                // instead of being logged.
                Intrinsics.checkNotNullParameter(equalizerFragment, "$this_bassAndVirtualizerRegulator");
                try {
                    // Strength is stored truncated to an int. The effect then rereads it from
                    // preferences, so the effect and the stored value always agree.
                    PreferenceProvider.getInstance(equalizerFragment.requireContext()).prefs.edit().putInt("bbStrength", (int) strength).apply();
                    ((ImageView) ((ViewBindingHolder) equalizerFragment.getBinding().bassVirtualizerLayout).bassKnobView).setRotation((strength * 2.8f) - 140);
                    // A null field means no bass boost exists yet on this fragment, so the else
                    // branch builds one.
                    BassBoost bassBoost = equalizerFragment.bassBoost;
                    if (bassBoost != null) {
                        // The effect strength is the stored value times 10, so 100 becomes 1000,
                        // the top of BassBoost's 0..1000 range.
                        bassBoost.setStrength((short) (((short) PreferenceProvider.getInstance(equalizerFragment.requireContext()).prefs.getInt("bbStrength", 0)) * 10));
                    } else {
                        // Only UnsupportedOperationException is caught here. If the constructor
                        // throws it, the field stays null and the next knob change tries to create
                        // the effect again. Other errors go to the outer catch.
                        try {
                            // Created lazily on first change, with priority Integer.MAX_VALUE on
                            // audio session 0, the global output mix.
                            equalizerFragment.bassBoost = new BassBoost(Integer.MAX_VALUE, 0);
                            BassBoost createdBassBoost = equalizerFragment.bassBoost;
                            // A new effect gets the stored strength at once, so it starts at the
                            // knob's value rather than at its own default.
                            createdBassBoost.setStrength((short) (((short) PreferenceProvider.getInstance(equalizerFragment.requireContext()).prefs.getInt("bbStrength", 0)) * 10));
                        } catch (UnsupportedOperationException e) {
                            Timber.tag("unsupported");
                            e.toString();
                            DebugLog.log();
                        }
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e2) {
                    // Any other failure is captured as a result, so the callback never throws to
                    // the knob widget.
                    result = ResultKt.createFailure(e2);
                }
                // Unit means every step ran. A captured failure comes out here and is only logged.
                Throwable failure = ResultChecks.exceptionOrNull(result);
                if (failure != null) {
                    // Failures are also logged with the context. The knob position is not rolled
                    // back.
                    Timber.d("bassAndVirtualizerRegulator---->>>" + failure);
                    Timber.Forest logger = Timber.Forest;
                    failure.toString();
                    logger.getClass();
                    DebugLog.log(new Object[0]);
                    return;
                }
                return;
            // Every kind other than 0 lands here and drives the virtualizer.
            default:
                Intrinsics.checkNotNullParameter(equalizerFragment, "$this_bassAndVirtualizerRegulator");
                try {
                    // Same steps as the bass branch, but under the "virStrength" key.
                    PreferenceProvider.getInstance(equalizerFragment.requireContext()).prefs.edit().putInt("virStrength", (int) strength).apply();
                    ((ImageView) ((ViewBindingHolder) equalizerFragment.getBinding().bassVirtualizerLayout).virtualizerKnobView).setRotation((strength * 2.8f) - 140);
                    Virtualizer virtualizer = equalizerFragment.virtualizer;
                    if (virtualizer != null) {
                        virtualizer.setStrength((short) (((short) PreferenceProvider.getInstance(equalizerFragment.requireContext()).prefs.getInt("virStrength", 0)) * 10));
                    } else {
                        // As with bass boost, an unsupported virtualizer leaves the field null, so
                        // creation is tried again on the next change.
                        try {
                            // The virtualizer is created lazily with priority 100, not the bass
                            // boost's Integer.MAX_VALUE.
                            equalizerFragment.virtualizer = new Virtualizer(100, 0);
                            virtualizer = equalizerFragment.virtualizer;
                            virtualizer.setStrength((short) (((short) PreferenceProvider.getInstance(equalizerFragment.requireContext()).prefs.getInt("virStrength", 0)) * 10));
                        } catch (UnsupportedOperationException e3) {
                            Timber.tag("unsupported");
                            e3.toString();
                            DebugLog.log();
                        }
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e4) {
                    result = ResultKt.createFailure(e4);
                }
                // This branch logs a failure only through DebugLog, without the Timber.d line that
                // the bass branch writes.
                Throwable failure2 = ResultChecks.exceptionOrNull(result);
                if (failure2 != null) {
                    Timber.Forest logger2 = Timber.Forest;
                    failure2.toString();
                    logger2.getClass();
                    DebugLog.log(new Object[0]);
                    return;
                }
                return;
        }
    }

    @Override // regulator.KnobClickListener
    public final void applyVibration() {
        EqualizerFragment equalizerFragment = this.host;
        HomeActivity homeActivity = null;
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(equalizerFragment, "$this_bassAndVirtualizerRegulator");
                // requireContext is outside any try here, so a press on a detached fragment
                // throws. An unset level reads as "weak".
                String vibrationLevel = PreferenceProvider.getInstance(equalizerFragment.requireContext()).prefs.getString("vibrationlevel", "weak");
                if (vibrationLevel != null) {
                    FragmentActivity activity = equalizerFragment.getActivity();
                    // Only a HomeActivity host vibrates. A null activity or any other activity
                    // type leaves the press silent.
                    if (activity instanceof HomeActivity) {
                        homeActivity = (HomeActivity) activity;
                    }
                    if (homeActivity != null) {
                        EqualizerUtilsKt.vibrate(homeActivity, vibrationLevel);
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(equalizerFragment, "$this_bassAndVirtualizerRegulator");
                String vibrationLevel2 = PreferenceProvider.getInstance(equalizerFragment.requireContext()).prefs.getString("vibrationlevel", "weak");
                if (vibrationLevel2 != null) {
                    FragmentActivity activity2 = equalizerFragment.getActivity();
                    if (activity2 instanceof HomeActivity) {
                        homeActivity = (HomeActivity) activity2;
                    }
                    if (homeActivity != null) {
                        EqualizerUtilsKt.vibrate(homeActivity, vibrationLevel2);
                    }
                    return;
                }
                return;
        }
    }
}
