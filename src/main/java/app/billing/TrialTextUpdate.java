/*
 * Runs as a suspend lambda bound to a SubscriptionActivity and takes a Triple per call. invoke
 * casts the argument to Triple, passes it to create, which stores it in a fresh instance, and then
 * runs invokeSuspend at once. The body never suspends and returns Unit. It logs all three
 * components, loads three string resources and picks the trial or non-trial wording from the third
 * component.
 */
package app.billing;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import kotlin.Unit;

import android.util.Log;

import com.shady.billing.SubscriptionActivity;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body run for each collected value. It rewrites the trial info line and the action
 * button label from that value's first, second and third components.
 */
public final class TrialTextUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to Triple, so a null value fails when its
     * components are read.
     */
    public Object value;
    public final SubscriptionActivity activity;

    public TrialTextUpdate(SubscriptionActivity subscriptionActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = subscriptionActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        TrialTextUpdate trialTextUpdate = new TrialTextUpdate(this.activity, continuation);
        trialTextUpdate.value = obj;
        return trialTextUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to Triple happens before create, so a wrong argument type throws here.
        return ((TrialTextUpdate) create((Triple) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        Triple details = (Triple) this.value;
        String detailsText = String.valueOf(details);
        String firstText = String.valueOf(details.getFirst());
        String secondText = String.valueOf(details.getSecond());
        Log.e("Subscription Details-->", "yearlyProductDetails: " + detailsText + "-->" + firstText + "-->" + secondText + "-->" + details.getThird());
        String string = this.activity.getString(R.string.billing_free_trial);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.activity.getString(R.string.trial);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = this.activity.getString(R.string.after_trial_text);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // The third value tells whether a free trial is offered.
        if ((Boolean) details.getThird()) {
            this.activity.getBinding().trialInfoText.setText(details.getSecond() + " " + string + " " + details.getFirst() + " " + string2);
            this.activity.getBinding().actionButton.setText(this.activity.getString(R.string.start_free));
        } else {
            // Without a trial, the first component is unused. For example, second "B" gives "X B",
            // where X is the after_trial_text string, and the button reads continue_text.
            this.activity.getBinding().trialInfoText.setText(string3 + " " + details.getSecond());
            this.activity.getBinding().actionButton.setText(this.activity.getString(R.string.continue_text));
        }
        return Unit.INSTANCE;
    }
}
