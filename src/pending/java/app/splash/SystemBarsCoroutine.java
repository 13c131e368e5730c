package app.splash;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.SplashActivity1;

/**
 * Coroutine step that configures the splash window's system bars. The incoming value is ignored,
 * and b() builds a fresh instance without it.
 */
public final class SystemBarsCoroutine extends z9.g_2 implements ea.p_2 {
    public final SplashActivity1 activity;

    public SystemBarsCoroutine(SplashActivity1 splashActivity1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity1;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SystemBarsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object k(Object obj, Object completion) {
        SystemBarsCoroutine systemBarsCoroutine = (SystemBarsCoroutine) b((na.y_2) obj, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = u9.k_2.a;
        systemBarsCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j2.h0_2.K(obj);
        Activity activity = this.activity;
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        h3.c_2 keyboardController = new h3.c_2(decorView);
        // Pick the insets controller implementation for the running API level
        int sdkInt = Build.VERSION.SDK_INT;
        v5.e_2 controller;
        // API 30 and up wraps the platform insets controller, and the window must also be set on
        // it. API 26–29 and older releases use window-based implementations instead.
        if (sdkInt >= 30) {
            l0.h2_2 controller30 = new l0.h2_2(window.getInsetsController(), keyboardController);
            controller = controller30;
            controller30.v = window;
        } else if (sdkInt >= 26) {
            controller = new l0.f2_2(window, keyboardController);
        } else {
            controller = new l0.e2_2(window, keyboardController);
        }
        controller.w();
        controller.o();
        return u9.k_2.a;
    }
}
