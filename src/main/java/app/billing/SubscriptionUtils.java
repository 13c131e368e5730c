/*
 * Starts false and registers on the shared billing manager at construction.
 */
package app.billing;

import android.app.Application;

import datastore.SwitchContinuation;
import kotlin.jvm.functions.Function0;

/**
 * The subscription screen's state: stateFlow turns TRUE when the billing manager reports a
 * completed purchase (SwitchContinuation kind 5), which finishes the screen.
 */
public final class SubscriptionUtils {
    public final qa.a0_2 stateFlow = qa.b0_2.a(Boolean.FALSE);

    @SuppressWarnings("unchecked")
    public SubscriptionUtils(Application application) {
        // Called first so that getInstance below returns a manager rather than null.
        BillingHolder.getRepository(application);
        BillingHolder.getInstance().setFinishedCallback((Function0) new SwitchContinuation(this, 5));
    }
}
