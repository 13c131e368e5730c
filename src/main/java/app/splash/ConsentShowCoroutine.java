/*
 * Reacts to each emitted consent value by checking whether the splash activity's consent flow
 * holds a loaded form. With no form it marks the splash not ready and leaves the splash timer
 * alone. With a form it marks the splash ready, cancels the timer and shows the form in a
 * full-screen dialog on the main thread. A SplashTimerStarter for the same activity restarts the
 * timer if showing fails after the cancel, and it is handed to the form before the dialog is
 * shown. invoke builds a fresh instance through create and runs invokeSuspend once, which finishes
 * without suspending.
 */
package app.splash;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.google.android.ump.ConsentForm;

import ads.ConsentFlow;
import ads.ConsentValue;
import ads.LoadedState;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.SplashActivity1;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.DebugLog;
import timber.log.Timber;

public final class ConsentShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create; invokeSuspend reads it as a ConsentValue only for logging.
     */
    public Object consentValue;
    /**
     * The splash activity whose consentFlow, ready flag, timerFinished flag and splashTimer this
     * coroutine reads and writes.
     */
    public final SplashActivity1 activity;

    public ConsentShowCoroutine(SplashActivity1 splashActivity1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity1;
    }

    /** The collector as the splash start creates it. */
    public ConsentShowCoroutine(SplashActivity1 splashActivity1) {
        this(splashActivity1, null);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ConsentShowCoroutine consentShowCoroutine = new ConsentShowCoroutine(this.activity, continuation);
        consentShowCoroutine.consentValue = value;
        return consentShowCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create() copies the incoming value into a fresh instance, so each invocation runs invokeSuspend() on its
        // own state.
        ConsentShowCoroutine consentShowCoroutine = (ConsentShowCoroutine) create((ConsentValue) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        consentShowCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any splash state is
        // touched.
        ResultKt.throwOnFailure(result);
        ConsentValue consentValue = (ConsentValue) this.consentValue;
        Timber.Forest tree = Timber.Forest;
        Objects.toString(consentValue);
        Objects.toString(consentValue);
        Object[] args = new Object[0];
        tree.getClass();
        DebugLog.log(args);
        SplashActivity1 splash = this.activity;
        ConsentFlow consentFlow = splash.consentFlow;
        ConsentForm consentForm = null;
        // A null consentFlow, or a state that is not a LoadedState, leaves consentForm null and
        // takes the not-ready branch below.
        if (consentFlow != null) {
            // Only a loaded state carries a form that can be shown
            Object value = consentFlow.consentStore.state.getValue();
            LoadedState loadedState;
            if (value instanceof LoadedState) {
                loadedState = (LoadedState) value;
            } else {
                loadedState = null;
            }
            if (loadedState != null) {
                consentForm = loadedState.form;
            }
        }
        tree.tag("cmp");
        Objects.toString(consentForm);
        DebugLog.log();
        if (consentForm == null) {
            // No form: ready is cleared, and the splash timer keeps running because nothing on
            // this branch cancels it.
            splash.ready = false;
            tree.tag("cmp");
            DebugLog.log();
        } else {
            splash.ready = true;
            tree.tag("cmp");
            DebugLog.log();
            // timerFinished is set and the timer cancelled before the dialog appears;
            // resumeAfterConsent starts the timer again and clears timerFinished.
            splash.timerFinished = true;
            CountDownTimer countDownTimer = splash.splashTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            SplashTimerStarter dismissListener = new SplashTimerStarter(splash);
            // The cast requires the loaded form to be this concrete class; any other ConsentForm
            // type throws ClassCastException here.
            u4.j_2 form = (u4.j_2) consentForm;
            Handler mainHandler = u4.c0_2.a;
            // Throws IllegalStateException when called off the main thread, before the form is
            // marked or the dialog built.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // compareAndSet(false, true) lets only the call that finds the flag false go on to
            // build the dialog; any later call takes the error branch, whose message depends on
            // form.l.
            if (!form.h.compareAndSet(false, true)) {
                // The form was already shown or is still loading: report the error and resume the splash
                new u4.w0_2(3,
                        !form.l ? "ConsentForm#show can only be invoked once."
                        : "Privacy options form is being loading. Please try again later.").a();
                dismissListener.resumeAfterConsent();
            } else {
                u4.p_2 formView = form.g;
                u4.t_2 formClient = formView.s;
                Objects.requireNonNull(formClient);
                u4.n_2 runnable = new u4.n_2(formClient, 0);
                formView.r.post(runnable);
                u4.h_2 lifecycleCallbacks = new u4.h_2(form, splash);
                form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                form.k.set(lifecycleCallbacks);
                form.b.a = splash;
                // Full-screen translucent dialog hosting the consent form view
                Dialog dialog = new Dialog(splash, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.g);
                // With cancelable set to false, neither the back key nor a touch outside cancels
                // the dialog.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // getWindow can return null; then the dialog is never shown and the timer is
                // restarted straight away.
                if (window == null) {
                    new u4.w0_2(3, "Activity with null windows is passed in.").a();
                    dismissListener.resumeAfterConsent();
                } else {
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setFlags(16777216, 16777216);
                    // The listener is stored in the form before show(), so it is already in place
                    // when the dialog is up.
                    form.j.set(dismissListener);
                    dialog.show();
                    form.f = dialog;
                    form.g.a("UMP_messagePresented", "");
                }
            }
        }
        // Always returns Unit; the COROUTINE_SUSPENDED marker read at the top is never returned,
        // so this step never suspends.
        return Unit.INSTANCE;
    }
}
