/*
 * Coroutine body for the subscription screen. It collects the activity's state holder flow and
 * passes each value to a FinishOnResultCoroutine.
 */
package app.billing

import app.utils.collectOn
import com.shady.billing.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the activity's state holder flow with a [FinishOnResultCoroutine].
 */
class SubscriptionLoadCoroutine(
    private val activity: SubscriptionActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        collectOn(
            activity.stateHolder.flow,
            FinishOnResultCoroutine(activity, null)
        )
    }
}
