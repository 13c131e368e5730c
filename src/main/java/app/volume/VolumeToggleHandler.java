/*
 * One lambda class that plays three roles, chosen by variant. Variants 0 and 1 pass their value to
 * onToggle. Any other variant reloads the booster progress from stored preferences. In onToggle,
 * variant 0 clicks the increase toggle and every other variant clicks the volume toggle, each only
 * for a true value, and each then passes FALSE to f on the matching AppState object.
 */
package app.volume;

import android.content.Context;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.lifecycle.e0_2;

import app.prefs.AppPrefs;

import app.rating.AppState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import databinding.VolumeToggleBarBinding;

import ads.callback.UnaryCallback;

import kotlin.jvm.internal.Lambda;

import logging.DebugLog;
import timber.log.Timber;

import prefs.PreferenceProvider;

import java.util.Objects;

public final class VolumeToggleHandler extends Lambda implements UnaryCallback {
    public final int variant;
    public final VolumeFragment owner;

    public VolumeToggleHandler(VolumeFragment volumeFragment, int variant) {
        super(1);
        this.variant = variant;
        this.owner = volumeFragment;
    }

    @Override
    public final Object onValue(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The value must be a Boolean or the cast throws; a null passes the cast and is
                // handled inside onToggle.
                onToggle((Boolean) value);
                return unit;
            case 1:
                onToggle((Boolean) value);
                return unit;
            default: {
                Timber.tag("noti--volume1");
                DebugLog.log();
                e0_2 boosterEvent = AppState.boostLevel;
                // The preference reload runs only when d() on boostLevel is non-null, and f(null)
                // follows.
                if (boosterEvent.d() != null) {
                    Context context = owner.getContext();
                    // A detached fragment has no context, so the progress is left unchanged, but
                    // f(null) still runs.
                    if (context != null) {
                        AppPrefs prefs = PreferenceProvider.getInstance(context);
                        owner.getBoosterProgress().setValue(prefs.getBoostLevel());
                    }
                    boosterEvent.f(null);
                }
                return unit;
            }
        }
    }

    public final void onToggle(Boolean on) {
        switch (variant) {
            case 0:
                // areEqual treats null the same as false here, so a null value does nothing.
                if (Intrinsics.areEqual(on, Boolean.TRUE)) {
                    Timber.tag("increasetest-");
                    DebugLog.log();
                    ((AppCompatToggleButton) ((VolumeToggleBarBinding) owner.getBinding().toggleBar).increaseToggle).performClick();
                    AppState.boosterRequest.f(Boolean.FALSE);
                }
                return;
            default: {
                Timber.Forest logger = Timber.Forest;
                logger.tag("noti--volume");
                e0_2 volumeToggleEvent = AppState.volumeToggleEvent;
                Objects.toString(volumeToggleEvent);
                DebugLog.log();
                // Unlike variant 0, this branch throws on a null value.
                Intrinsics.checkNotNull(on);
                if (on) {
                    logger.tag("noti--volume1");
                    DebugLog.log();
                    ((AppCompatToggleButton) ((VolumeToggleBarBinding) owner.getBinding().toggleBar).volumeToggle).performClick();
                    // FALSE is passed only after a click, so a false value leaves
                    // volumeToggleEvent untouched.
                    volumeToggleEvent.f(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
