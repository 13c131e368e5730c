package app.billing;
import kotlin.ResultKt;
import kotlin.Unit;

import com.shady.billing.SubscriptionActivity;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run for each collected boolean. True finishes the subscription activity, and
 * false leaves the screen open.
 */
public final class FinishOnResultCoroutine extends z9.g_2 implements Function2<Object, Object, Object> {
    public boolean finish;
    public final SubscriptionActivity activity;

    public FinishOnResultCoroutine(SubscriptionActivity subscriptionActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = subscriptionActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation continuation) {
        FinishOnResultCoroutine coroutine = new FinishOnResultCoroutine(this.activity, continuation);
        // The collected value must be a non-null Boolean, because unboxing null throws.
        coroutine.finish = ((Boolean) obj).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // m's return value is ignored, and the unit value is returned.
        FinishOnResultCoroutine coroutine = (FinishOnResultCoroutine) b(Boolean.valueOf(booleanValue), continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        xa.a_2.c(new Object[0]);
        if (this.finish) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
