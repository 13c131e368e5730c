package app.billing;

import com.shady.billing.SubscriptionActivity;

import j2.h0_2;

/**
 * Coroutine body run for each collected boolean. True finishes the subscription activity, and
 * false leaves the screen open.
 */
public final class FinishOnResultCoroutine extends z9.g_2 implements ea.p_2 {
    public boolean finish;
    public final SubscriptionActivity activity;

    public FinishOnResultCoroutine(SubscriptionActivity subscriptionActivity, x9.e_2 continuation) {
        super(2, continuation);
        this.activity = subscriptionActivity;
    }

    @Override
    public final x9.e_2 b(Object obj, x9.e_2 continuation) {
        FinishOnResultCoroutine coroutine = new FinishOnResultCoroutine(this.activity, continuation);
        // The collected value must be a non-null Boolean, because unboxing null throws.
        coroutine.finish = ((Boolean) obj).booleanValue();
        return coroutine;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        x9.e_2 continuation = (x9.e_2) obj2;
        // m's return value is ignored, and the unit value is returned.
        FinishOnResultCoroutine coroutine = (FinishOnResultCoroutine) b(Boolean.valueOf(booleanValue), continuation);
        u9.k_2 unit = u9.k_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        y9.a_2 coroutineSuspended = y9.a_2.COROUTINE_SUSPENDED;
        h0_2.K(obj);
        xa.a_2.c(new Object[0]);
        if (this.finish) {
            this.activity.finish();
        }
        return u9.k_2.a;
    }
}
