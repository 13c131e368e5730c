/*
 * Finishes the held SubscriptionActivity when the boolean it receives is true. invoke unboxes its
 * first argument, passes it to create, which builds a fresh instance holding that flag, and then
 * runs invokeSuspend on that instance at once. The body never suspends, so invoke always returns
 * Unit.
 */
package app.billing;
import logging.DebugLog;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import com.shady.billing.SubscriptionActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FinishOnResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this from its boxed argument, so an instance made straight from the
     * constructor keeps false.
     */
    public boolean finish;
    public final SubscriptionActivity activity;

    public FinishOnResultCoroutine(SubscriptionActivity subscriptionActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = subscriptionActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FinishOnResultCoroutine coroutine = new FinishOnResultCoroutine(this.activity, continuation);
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Boolean one.
        coroutine.finish = ((Boolean) obj).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        FinishOnResultCoroutine coroutine = (FinishOnResultCoroutine) create(Boolean.valueOf(booleanValue), continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, so the activity is left open in that case.
        ResultKt.throwOnFailure(obj);
        DebugLog.log(new Object[0]);
        if (this.finish) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
