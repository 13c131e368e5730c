package app.billing

import app.mapping.Preconditions
import kotlinx.coroutines.flow.FlowCollector
import com.android.billingclient.api.ProductDetails as l_2
import logging.DebugLog

/**
 * Maps each product to a label for [downstream]; [stage] picks the mapping.
 */
class ProductLabelEmitter(
    private val downstream: FlowCollector<String>,
    private val owner: BillingHolder,
    private val stage: Int
) : FlowCollector<Any?> {

    private suspend fun append(details: l_2?) {
        downstream.emit(BillingHolder.getProductId(owner, details))
    }

    private suspend fun record(details: l_2?) {
        val product = details?.let { Preconditions.toSubscriptionProduct(it) }
        // The label is the formatted price only when details converts to a subscription product.
        // Otherwise it is the string of the one-time offer's formatted price, and a null details gives "null".
        val label = if (details != null && product != null) {
            details.oneTimePurchaseOfferDetails
            details.toString()
            DebugLog.log(arrayOf<Any>())
            product.formattedPrice
        } else {
            details?.oneTimePurchaseOfferDetails?.formattedPrice.toString()
        }

        downstream.emit(label)
    }

    /**
     * Stages 0, 1 and 2 all map through getProductId, and any other stage uses record. A non-null
     * value that is not an l_2 throws ClassCastException here.
     */
    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> append(value as l_2?)
            1 -> append(value as l_2?)
            2 -> append(value as l_2?)
            else -> {
                record(value as l_2?)
            }
        }
    }
}
