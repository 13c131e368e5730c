/*
 * Single-argument Kotlin function bound to the home activity whose mode picks one of three
 * handlers, each returning Unit. Mode 0 takes a NativeAd, wraps it in a NativeAdPair when the
 * application context is a BoosterApp, and logs under the NativeAd tag. Mode 1 shows the startup
 * dialog when d() of AppState.openAppRequest returns true, then passes false to its f(). Any other
 * mode switches the activity's view pager to page 1 unless AppState.equalizerRequest holds -1.
 */
package app.home.callbacks;

import android.content.Context;

import androidx.lifecycle.e0_2;

import com.google.android.gms.ads.nativead.NativeAd;

import extra.blue.line.adsmanager.NativeAdPair;
import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import app.rating.AppState;

import app.equalizer.helper.EqualizerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.DebugLog;
import timber.log.Timber;

public final class HomeActionFunction extends Lambda implements Function1 {

    public final int mode;
    public final HomeActivity activity;

    public HomeActionFunction(HomeActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        HomeActivity activity = this.activity;
        switch (mode) {
            case 0:
                NativeAd nativeAd = (NativeAd) value;
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                Context applicationContext = activity.getApplicationContext();
                // The cast result is only null-tested: when the application context is not a
                // BoosterApp, no NativeAdPair is created but the log still runs.
                if ((applicationContext instanceof BoosterApp ? (BoosterApp) applicationContext : null) != null) {
                    new NativeAdPair(nativeAd);
                }
                Timber.tag("NativeAd");
                DebugLog.log();
                break;
            case 1:
                Boolean requested = (Boolean) value;
                e0_2 pendingDialog = AppState.openAppRequest;
                // areEqual against a boxed true also accepts a null value, which counts as not
                // equal, so no dialog is shown.
                if (Intrinsics.areEqual(pendingDialog.d(), (Object) true)) {
                    Timber.tag("constanttest");
                    DebugLog.log();
                    EqualizerUtilsKt.showStartupDialog(activity);
                    pendingDialog.f(false);
                    break;
                }
                break;
            default:
                Integer page = (Integer) value;
                // The value is cast to Integer, so anything other than an Integer or null throws
                // ClassCastException here.
                Integer request = (Integer) AppState.equalizerRequest.d();
                // Switches to page 1 unless equalizerRequest holds -1; a null value also switches.
                if (request == null || request.intValue() != -1) {
                    activity.getBinding().viewPager.setCurrentItem(1);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
