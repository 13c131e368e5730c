/*
 * Wraps source.r as a Flow. Each non-null item is cast to ProductDetails, its pricing phases are
 * read with help from Preconditions, and one Triple per item is emitted downstream.
 */
package app.flows

import androidx.activity.ComponentActivity
import androidx.lifecycle.flowWithLifecycle
import app.mapping.Preconditions
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * The product details of [source], while [activity] is started, as a Triple (kind 1, the only one):
 * the recurring price, the first phase (its period when it is a free trial, else its price), and
 * whether a free trial is offered. Null (no product yet) is skipped.
 */
class ActivityCoroutineBlock(
    private val source: qa.x_2,
    private val activity: ComponentActivity,
    private val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.r.filterNotNull().flowWithLifecycle(activity.lifecycle).collect { value ->
            val details = value as ProductDetails
            // This is the formatted price of the last phase of the first offer, or null when the
            // product has no offers.
            val price = Preconditions.toSubscriptionProduct(details)?.formattedPrice
            val first = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            // A free first phase is detected by zero price micros. For example, a first phase at 0
            // micros with billing period P1W yields the triple (price, P1W, true).
            val hasTrial = first != null && first.priceAmountMicros == 0L
            // The !! cannot fail, because hasTrial is true only when first is non-null.
            collector.emit(Triple(price, if (hasTrial) first!!.billingPeriod else price, hasTrial))
        }
    }
}
