/*
 * No-argument Kotlin function bound to the home activity; invoke delegates to perform and returns
 * Unit. Mode 0 hides the views homeNativeBlank, line3ID and line4ID and logs under the NativeAd
 * tag. Any other mode calls showBatteryOptimizationDialog and then maybeShowShareDialog, in that
 * order.
 */
package app.home.callbacks;

import android.view.View;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import app.equalizer.helper.EqualizerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logging.DebugLog;
import timber.log.Timber;

public final class HomeViewAction extends Lambda implements Function0 {

    public final int mode;
    public final HomeActivity activity;

    public HomeViewAction(HomeActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    public final void perform() {
        int mode = this.mode;
        HomeActivity activity = this.activity;
        switch (mode) {
            case 0:
                // GONE removes the three views from layout, so the space they took collapses.
                activity.getBinding().homeNativeBlank.setVisibility(View.GONE);
                activity.getBinding().line3ID.setVisibility(View.GONE);
                activity.getBinding().line4ID.setVisibility(View.GONE);
                Timber.tag("NativeAd");
                DebugLog.log();
                break;
            default:
                EqualizerUtilsKt.showBatteryOptimizationDialog(activity);
                EqualizerUtilsKt.maybeShowShareDialog(activity);
                break;
        }
    }

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
