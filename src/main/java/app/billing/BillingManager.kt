/*
 * Connects to the Play Billing library when constructed, then loads product details and the user's
 * existing purchases, and keeps a subscription flag in shared preferences in step with them. The
 * constructor starts the connection. onBillingSetupFinished then sends the product and purchase
 * queries, whose answers arrive in onProductDetailsResponse and onQueryPurchasesResponse. Product
 * details are routed by type and ID into per-product state holders, some exposed as flows.
 * Purchase lists, whether queried or delivered by onPurchasesUpdated after a checkout, all end in
 * updateSubscriptionState, and new ones are also consumed on a background coroutine with retries.
 * isSubscribed and cachedPurchases are shared by every purchase path, so the first granted
 * purchase stops all later updates.
 */
package app.billing

import android.content.Context
import logging.DebugLog
import timber.log.Timber
import app.rating.AppState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.PreferenceWriter
import products.ProductIds
import state.ProductsState
import storage.BillingPreferences
import java.util.Objects
import kotlin.math.pow

class BillingManager(context: Context) : PurchasesUpdatedListener, BillingClientStateListener,
    ProductDetailsResponseListener,
    PurchasesResponseListener {

    private val prefs: BillingPreferences
    private val purchasesState: qa.a0_2 = qa.b0_2.a(ProductsState.LOADING)
    private val scope: CoroutineScope = CoroutineScope(Job(null).plus(Dispatchers.Default))
    private val lifetimeState: qa.a0_2 = qa.b0_2.a(null)
    private val yearlyState: qa.a0_2 = qa.b0_2.a(null)
    private val weeklyState: qa.a0_2 = qa.b0_2.a(null)
    private val monthlyState: qa.a0_2 = qa.b0_2.a(null)
    var finishedCallback: (() -> Unit)? = null
    /**
     * Once true it is never reset in this class, and updateSubscriptionState returns at its first
     * line, so every later purchase list is ignored for the life of this instance.
     */
    private var isSubscribed = false
    /**
     * Last non-null list given to updateSubscriptionState; an equal list arriving again is
     * skipped, so repeated query answers do not rewrite preferences.
     */
    private var cachedPurchases: List<Purchase>? = null
    @JvmField val yearlyFlow = qa.x_2(yearlyState)
    val lifetimeFlow = qa.x_2(lifetimeState)
    val monthlyFlow = qa.x_2(monthlyState)
    /**
     * The builder registers this object as the purchases listener, so checkout results come back
     * to onPurchasesUpdated; it is built in the field initializer, before init calls
     * startConnection.
     */
    @JvmField val billingClient: BillingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    /**
     * Returns true when consumption succeeds or the item is reported already owned, false
     * otherwise; a null token throws IllegalArgumentException before any billing call is made.
     */
    private suspend fun consumePurchase(purchaseToken: String?): Boolean {
        purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        var attempt = 1
        // attempt runs from 1 to 3, so at most three consume requests are sent.
        while (attempt < 4) {
            var responseCode = 500
            var consumeResult: BillingResult? = null
            val onConsumed = { billingResult: BillingResult ->
                responseCode = billingResult.responseCode
                consumeResult = billingResult
            }
            billingClient.consumeAsync(params) { billingResult, _ -> onConsumed(billingResult) }

            val code = responseCode
            if (code == 0) {
                Timber.tag("BillingManager")
                DebugLog.log()
                return true
            }
            if (code == 7) {
                Timber.tag("BillingManager")
                DebugLog.log()
                return true
            }
            // Codes 6 and -1 skip this block and take the delayed retry below; the listed codes
            // end the loop so the method returns false, and any other code retries at once without
            // waiting.
            if (code !in listOf(6, -1)) {
                if (code in listOf(2, 3, 5) || code in listOf(4, -2, 8, 1)) {
                    Timber.tag("BillingManager")
                    consumeResult?.responseCode
                    DebugLog.log()
                    break
                }
                ++attempt
                continue
            }
            // Transient errors are retried with exponential backoff.
            val delayTime = 2.0.pow(attempt).toLong() * 500L
            delay(delayTime)
            // The retry is only logged when another attempt will follow.
            if (attempt < 3) {
                Timber.tag("BillingManager")
                consumeResult?.responseCode
                DebugLog.log()
            }
            ++attempt
        }
        return false
    }

    /**
     * prefs must be set before startConnection, because the setup callback leads to
     * updateSubscriptionState, which writes through prefs.
     */
    init {
        prefs = BillingPreferences(context)
        startConnection()
    }

    private fun startConnection() {
        billingClient.startConnection(this)
    }

    /**
     * Queries are sent only after a setup result of 0; any other code is only logged.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val log = Timber.Forest
        log.tag("BillingManager")
        DebugLog.log()
        if (responseCode == 0) {
            log.tag("BillingManager")
            billingClient.isReady
            DebugLog.log()

            // Four independent async requests: each product-detail query answers
            // onProductDetailsResponse separately, and each purchase query answers
            // onQueryPurchasesResponse separately.
            queryProductDetails("subs", ProductIds.subscriptionIds)
            queryProductDetails("inapp", ProductIds.inAppIds)
            log.tag("BillingManager")
            DebugLog.log()
            queryPurchases("subs")
            queryPurchases("inapp")
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        val responseCode = billingResult.responseCode
        // Runs once per product type queried, so the overall state reflects whichever answer came
        // last: a loaded subs answer followed by an empty inapp answer leaves it EMPTY.
        if (responseCode == 0) {
            if (productDetailsList.isEmpty()) {
                Timber.tag("BillingManager")
                DebugLog.log()
                purchasesState.c(ProductsState.EMPTY)
                emitPurchaseStates(emptyList())
            } else {
                purchasesState.c(ProductsState.LOADED)
                emitPurchaseStates(productDetailsList)
            }
        } else {
            Timber.tag("BillingManager")
            DebugLog.log()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        val message = Timber.Forest
        message.tag("BillingManager")
        DebugLog.log()
        when (responseCode) {
            0 -> {
                // Null and empty lists both pass null onward, which updateSubscriptionState only
                // logs, so a success without purchases leaves the stored flag unchanged.
                if (purchases.isNullOrEmpty()) {
                    updateSubscriptionState(null)
                } else {
                    // Consumption runs on the background scope and is not awaited, so the state
                    // update, premium post and callback below happen before any consume finishes.
                    scope.launch {
                        for (purchase in purchases) {
                            // Pending purchases (state 4) are not consumed.
                            if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
                                consumePurchase(purchase.purchaseToken)
                            }
                        }
                    }
                    updateSubscriptionState(purchases)
                    // A granted purchase tells the open screens (the subscription screen) to go Home.
                    if (isSubscribed) AppState.premiumState.postValue(true)
                    // Called for every non-empty successful update, whether or not a grant was
                    // recorded.
                    finishedCallback?.invoke()
                }
            }

            // User cancel, developer error and already-owned results are only logged; no state
            // changes.
            1 -> {
                message.tag("BillingManager")
                DebugLog.log()
            }

            5 -> {
                message.tag("BillingManager")
                DebugLog.log()
            }

            7 -> {
                message.tag("BillingManager")
                DebugLog.log()
            }
        }
    }

    /**
     * A non-zero result leaves preferences and cachedPurchases as they were.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: List<Purchase>) {
        val responseCode = billingResult.responseCode
        if (responseCode == 0) {
            updateSubscriptionState(purchasesList)
        } else {
            Timber.tag("BillingManager")
            DebugLog.log()
        }
    }

    /**
     * Products are matched by type, then by ID; any other ID is logged but reaches no state
     * holder.
     */
    private fun emitPurchaseStates(productDetailsList: List<ProductDetails>) {
        for (details in productDetailsList) {
            when (details.productType) {
                "subs" -> when (details.productId) {
                    "yearly" -> yearlyState.c(details)
                    "weekly" -> weeklyState.c(details)
                    "monthly" -> monthlyState.c(details)
                }

                "inapp" -> {
                    if (details.productId == "lifetime") {
                        lifetimeState.c(details)
                    }
                }
            }
            Timber.tag("BillingManager")
            details.toString()
            DebugLog.log()
            // For subscriptions this is the list of offer tokens; for one-time products, which
            // have no subscription offers, it is the formatted price; it is used only for logging.
            val offerTokens: Any? = details.subscriptionOfferDetails?.map { offerDetail ->
                offerDetail.offerToken
            } ?: details.oneTimePurchaseOfferDetails?.formattedPrice

            Timber.tag("BillingManager")
            Objects.toString(offerTokens)
            DebugLog.log()
        }
    }

    /**
     * A null list is only logged and changes nothing.
     */
    private fun updateSubscriptionState(purchases: List<Purchase>?) {
        if (isSubscribed) {  return  }
        val log = Timber.Forest
        log.tag("BillingManager")
        purchases?.size
        DebugLog.log()
        if (purchases != null) {
            // List equality compares elements in order, so the same purchases in the same order
            // count as unchanged.
            val alreadySubscribed = purchases == cachedPurchases
            if (!alreadySubscribed) { cachedPurchases = purchases }
            if (alreadySubscribed) {
                log.tag("BillingManager")
                DebugLog.log()
                return
            }
            // Pending purchases (state 4) do not grant the subscription.
            val purchaseKey = purchases.firstOrNull {
                it.purchaseToken.isNotEmpty() && it.purchaseState != Purchase.PurchaseState.PENDING
            }?.purchaseToken
            if (purchaseKey != null) {
                isSubscribed = true
                PreferenceWriter.putBoolean(prefs.preferences, "is_subscribe", true)
                prefs.preferences.edit().putString("purchase_key", purchaseKey).apply()
                return
            }
            // With no usable purchase, including an empty list, the flag is written false and the
            // key emptied.
            PreferenceWriter.putBoolean(prefs.preferences, "is_subscribe", false)
            prefs.preferences.edit().putString("purchase_key", "").apply()
        }
    }

    /**
     * Every ID is sent with the same product type in one request, and the answer arrives at
     * onProductDetailsResponse.
     */
    private fun queryProductDetails(productType: String, productIds: List<String>) {
        val listOfQueryProducts = ArrayList<QueryProductDetailsParams.Product>()
        for (productId in productIds) {
            listOfQueryProducts.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()
            )
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOfQueryProducts).build()
        billingClient.queryProductDetailsAsync(params, this)
    }

    private fun queryPurchases(productType: String) {
        billingClient.queryPurchasesAsync(productType, this)
    }

    companion object {
        @Volatile  var instance: BillingManager? = null
    }
}
