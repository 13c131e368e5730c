/*
 * Hides the bars of the splash activity's window in a single pass; a swipe can bring them back for
 * a short time. invoke creates a fresh instance and runs invokeSuspend once. invokeSuspend never
 * suspends and always returns Unit.
 */
package app.splash;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.SplashActivity1;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine step that configures the splash window's system bars. The incoming value is ignored,
 * and create() builds a fresh instance without it.
 */
public final class SystemBarsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity1 activity;

    public SystemBarsCoroutine(SplashActivity1 splashActivity1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SystemBarsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast requires the value to be a CoroutineScope or null; anything else throws
        // ClassCastException before the window is touched.
        SystemBarsCoroutine systemBarsCoroutine = (SystemBarsCoroutine) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        systemBarsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the window is changed.
        ResultKt.throwOnFailure(result);
        Activity activity = this.activity;
        Window window = activity.getWindow();
        // The window and its decor view come from the same activity, and the controller acts on
        // both.
        View decorView = activity.getWindow().getDecorView();
        // WindowInsetsControllerCompat picks the implementation for the running API level.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        // systemBars() covers the status bar, navigation bar and caption bar together, so all of
        // them are hidden at once.
        controller.hide(WindowInsetsCompat.Type.systemBars());
        // With this behavior, a swipe from the screen edge shows the hidden bars only for a while;
        // they then hide again on their own instead of staying visible.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        return Unit.INSTANCE;
    }
}
