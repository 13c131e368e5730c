/*
 * Coroutine body for the subscription screen. It wraps the billing manager's yearly flow in an
 * ActivityCoroutineBlock tied to the activity.
 */
package app.billing

import app.flows.ActivityCoroutineBlock
import app.utils.collectOn
import com.shady.billing.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the billing manager's yearly flow, bound to the activity,
 * with a [TrialTextUpdate].
 */
class SubscriptionInitCoroutine(
    private val activity: SubscriptionActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.stateHolder.current()
        val manager = BillingHolder.getBillingManager()

        val yearlyBlock = ActivityCoroutineBlock(
            manager.yearlyFlow,
            activity,
            1
        )
        // Each value collected from the yearly flow goes to a TrialTextUpdate for this activity.
        collectOn(yearlyBlock, TrialTextUpdate(activity, null))
    }
}
