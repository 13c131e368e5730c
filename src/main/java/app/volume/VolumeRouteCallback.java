/*
 * Listens for media-route events for the volume screen. When a route's volume changes, the handler
 * copies it into the fragment's seek bar and sets the activity's mute flag. It then either clears
 * a one-shot pause flag or, while the booster is below 100, selects the matching volume button.
 * The seek bar listener is detached around these steps. Any exception is caught, wrapped as a
 * Kotlin failure result and only logged. The other route callbacks just check their arguments for
 * null.
 */
package app.volume;

import android.content.Context;
import android.media.MediaRouter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;
import common.SpectrumBinding;

import core.ResultChecks;
import kotlin.Unit;

import app.equalizer.helper.EqualizerUtilsKt;

import kotlin.ResultKt;

/**
 * Media-route callbacks. Only onRouteVolumeChanged acts on the change.
 */
public final class VolumeRouteCallback extends MediaRouter.Callback {
    /**
     * Supplies the binding, rootView, pause flag, booster progress and seek bar listener used by
     * the handler.
     */
    public final VolumeFragment fragment;
    /**
     * Receives the mute flag computed from the route volume.
     */
    public final HomeActivity activity;

    public VolumeRouteCallback(VolumeFragment volumeFragment, HomeActivity homeActivity) {
        this.fragment = volumeFragment;
        this.activity = homeActivity;
    }

    @Override
    public final void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(info, "info");
    }

    @Override
    public final void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(info, "info");
    }

    @Override
    public final void onRouteGrouped(MediaRouter router, MediaRouter.RouteInfo info, MediaRouter.RouteGroup group, int index) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(group, "group");
    }

    @Override
    public final void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(info, "info");
    }

    @Override
    public final void onRouteSelected(MediaRouter router, int type, MediaRouter.RouteInfo info) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(info, "info");
    }

    @Override
    public final void onRouteUngrouped(MediaRouter router, MediaRouter.RouteInfo info, MediaRouter.RouteGroup group) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(group, "group");
    }

    @Override
    public final void onRouteUnselected(MediaRouter router, int type, MediaRouter.RouteInfo info) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(info, "info");
    }

    @Override
    public final void onRouteVolumeChanged(MediaRouter router, MediaRouter.RouteInfo info) {
        Object result;
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(info, "info");
        VolumeFragment volumeFragment = this.fragment;
        try {
            // A fragment without a root view has no views to update, so the event is dropped.
            if (volumeFragment.rootView == null) {
                return;
            }
            SeekBar seekBar = (SeekBar) ((SpectrumBinding) volumeFragment.getBinding().volumeBar).seekBar;
            Integer maxProgress = null;
            // Detaching first stops setProgress from reaching the fragment's listener, which would
            // otherwise treat this programmatic update as a new change.
            seekBar.setOnSeekBarChangeListener(null);

            // Update seekbar value with current volume
            ((SeekBar) ((SpectrumBinding) volumeFragment.getBinding().volumeBar).seekBar).setProgress(info.getVolume());
            // isMusicMuted becomes true whenever the route volume is zero or below.
            this.activity.isMusicMuted = info.getVolume() <= 0;

            // Handle paused state
            if (volumeFragment.isPaused) {
                // The pause flag swallows exactly one volume event: that event skips button
                // selection and clears the flag, so the next event selects normally.
                volumeFragment.isPaused = false;
            } else if (volumeFragment.getBoosterProgress().getCurrentValue() < 100.0f) {
                // Select the volume button matching the route volume
                float currentVol = info.getVolume();
                ProgressBar progressBar = (SeekBar) ((SpectrumBinding) volumeFragment.getBinding().volumeBar).seekBar;
                if (progressBar != null) {
                    maxProgress = progressBar.getMax();
                }
                Intrinsics.checkNotNull(maxProgress);
                // currentVol is a float, so the division keeps its fraction before truncating: a
                // volume of 7 with a max of 15 gives 46.67, which becomes 46.
                int volSelected = (int) (currentVol / maxProgress.intValue() * 100);

                View rootView = volumeFragment.rootView;
                Intrinsics.checkNotNull(rootView);
                EqualizerUtilsKt.selectVolumeButton(volumeFragment, volSelected, rootView);
            }

            ((SeekBar) ((SpectrumBinding) volumeFragment.getBinding().volumeBar).seekBar).setOnSeekBarChangeListener(volumeFragment.seekBarListener);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Failures are logged only while the fragment still has a context; otherwise they are
        // dropped silently.
        Throwable failure = ResultChecks.exceptionOrNull(result);
        if (failure != null) {
            Context context = volumeFragment.getContext();
            if (context != null) {
                Timber.d("onRouteVolumeChanged----->>>" + failure);
            }
        }
    }
}
