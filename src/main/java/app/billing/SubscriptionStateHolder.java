/*
 * The lazy field is initialized before the constructor body runs, and the constructor calls
 * current() to take the flow. The SubscriptionUtils instance therefore exists as soon as the view
 * model does.
 */
package app.billing;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import datastore.SwitchContinuation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.Flow;

/**
 * The subscription screen's view model: the billing repository and, made lazily
 * (SwitchContinuation kind 6), the SubscriptionUtils whose flow tells when to finish.
 */
public final class SubscriptionStateHolder extends AndroidViewModel {
    public final Application application;
    private final BillingHolder repository;
    private final Lazy utils = LazyKt.lazy(new SwitchContinuation(this, 6));
    public final Flow<Object> flow;

    public SubscriptionStateHolder(Application application) {
        super(application);
        this.application = application;
        // Getting the repository here ensures the billing manager exists before SubscriptionUtils,
        // created just below, registers its callback on it.
        this.repository = BillingHolder.getRepository(application);
        this.flow = current().stateFlow.r;
    }

    public SubscriptionUtils current() {
        return (SubscriptionUtils) utils.getValue();
    }

    public BillingHolder getRepository() {
        return repository;
    }
}
