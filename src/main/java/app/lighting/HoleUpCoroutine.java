/*
 * HoleNudgeTouchListener launches this on Dispatchers.IO for direction 0. Each launch gets a new
 * instance from create, sharing the listener's flag box and activity. The loop posts one task
 * object to the UI thread per pass until the box becomes false.
 */
package app.lighting;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.LightingActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * While the flag stays true, posts LightingTask variant 1 to the UI thread about every 10 ms.
 */
public final class HoleUpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LightingActivity activity;
    public final Ref.BooleanRef isDown;

    public HoleUpCoroutine(Ref.BooleanRef isDown, LightingActivity activity, Continuation completion) {
        super(2, completion);
        this.isDown = isDown;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not stored, and only the box and activity move into the fresh
        // instance.
        return new HoleUpCoroutine(isDown, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create() returns a new instance, so every launch has its own state.
        return ((HoleUpCoroutine)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume result is thrown here, ahead of the loop.
            ResultKt.throwOnFailure(result);

            // The flag is read once per pass, so after release at most one more task is posted.
            while (isDown.element) {
                // The caller is an IO thread, so every task built here goes into the UI thread's
                // queue rather than running immediately.
                activity.runOnUiThread(new LightingTask(activity, 1));
                // A blocking sleep rather than a suspend. The thread is held for the whole press,
                // and only the flag, not cancellation, ends the loop.
                Thread.sleep(10L);
            }

            // After the box reads false, returning Unit lets the coroutine complete normally.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // An InterruptedException from sleep leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast unchecked, so checked exceptions are rethrown as they are, with
        // no wrapper.
        throw (T) thrown;
    }
}
