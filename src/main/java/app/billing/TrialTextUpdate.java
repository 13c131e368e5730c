package app.billing;

import android.util.Log;

import com.shady.billing.SubscriptionActivity;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

import j2.h0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body run for each collected value. It rewrites the trial info line and the action
 * button label from that value's r, s and t fields.
 */
public final class TrialTextUpdate extends z9.g_2 implements ea.p_2 {
    public Object value;
    public final SubscriptionActivity activity;

    public TrialTextUpdate(SubscriptionActivity subscriptionActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = subscriptionActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance is created for each value, and the value is stored so that m can read
        // it.
        TrialTextUpdate trialTextUpdate = new TrialTextUpdate(this.activity, continuation);
        trialTextUpdate.value = obj;
        return trialTextUpdate;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // k builds the instance and runs m directly. m returns the unit value without suspending.
        return ((TrialTextUpdate) b((u9.i_2) obj, (kotlin.coroutines.Continuation) obj2)).m(u9.k_2.a);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.K(obj);
        u9.i_2 details = (u9.i_2) this.value;
        String detailsText = String.valueOf(details);
        // String.valueOf turns a null field into "null" for the log line instead of throwing.
        String firstText = String.valueOf(details.r);
        String secondText = String.valueOf(details.s);
        Log.e("Subscription Details-->", "yearlyProductDetails: " + detailsText + "-->" + firstText + "-->" + secondText + "-->" + details.t);
        String string = this.activity.getString(R.string.billing_free_trial);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.activity.getString(R.string.trial);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = this.activity.getString(R.string.after_trial_text);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // The third value tells whether a free trial is offered.
        if ((Boolean) details.t) {
            this.activity.getBinding().trialInfoText.setText(details.s + " " + string + " " + details.r + " " + string2);
            this.activity.getBinding().actionButton.setText(this.activity.getString(R.string.start_free));
        } else {
            this.activity.getBinding().trialInfoText.setText(string3 + " " + details.s);
            this.activity.getBinding().actionButton.setText(this.activity.getString(R.string.continue_text));
        }
        return u9.k_2.a;
    }
}
