package app.billing

import android.content.Context
import app.rating.PlaybackState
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
    private var isSubscribed = false
    private var cachedPurchases: List<Purchase>? = null
    @JvmField val yearlyFlow = qa.x_2(yearlyState)
    val lifetimeFlow = qa.x_2(lifetimeState)
    val monthlyFlow = qa.x_2(monthlyState)
    @JvmField val billingClient: BillingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    private suspend fun consumePurchase(purchaseToken: String?): Boolean {
        purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        var attempt = 1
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
                xa.b_2.a.f("BillingManager")
                xa.a_2.e()
                return true
            }
            if (code == 7) {
                xa.b_2.a.f("BillingManager")
                xa.a_2.c()
                return true
            }
            if (code !in listOf(6, -1)) {
                if (code in listOf(2, 3, 5) || code in listOf(4, -2, 8, 1)) {
                    xa.b_2.a.f("BillingManager")
                    consumeResult?.responseCode
                    xa.a_2.c()
                    break
                }
                ++attempt
                continue
            }
            // Transient errors are retried with exponential backoff.
            val delayTime = 2.0.pow(attempt).toLong() * 500L
            delay(delayTime)
            if (attempt < 3) {
                xa.b_2.a.f("BillingManager")
                consumeResult?.responseCode
                xa.a_2.g()
            }
            ++attempt
        }
        return false
    }

    init {
        prefs = BillingPreferences(context)
        startConnection()
    }

    private fun startConnection() {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val log = xa.b_2.a
        log.f("BillingManager")
        xa.a_2.a()
        if (responseCode == 0) {
            log.f("BillingManager")
            billingClient.isReady
            xa.a_2.a()

            queryProductDetails("subs", ProductIds.subscriptionIds)
            queryProductDetails("inapp", ProductIds.inAppIds)
            log.f("BillingManager")
            xa.a_2.a()
            queryPurchases("subs")
            queryPurchases("inapp")
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        val responseCode = billingResult.responseCode
        if (responseCode == 0) {
            if (productDetailsList.isEmpty()) {
                xa.b_2.a.f("BillingManager")
                xa.a_2.c()
                purchasesState.c(ProductsState.EMPTY)
                emitPurchaseStates(emptyList())
            } else {
                purchasesState.c(ProductsState.LOADED)
                emitPurchaseStates(productDetailsList)
            }
        } else {
            xa.b_2.a.f("BillingManager")
            xa.a_2.c()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        val message = xa.b_2.a
        message.f("BillingManager")
        xa.a_2.a()
        when (responseCode) {
            0 -> {
                if (purchases.isNullOrEmpty()) {
                    updateSubscriptionState(null)
                } else {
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
                    if (isSubscribed) PlaybackState.premiumState.postValue(true)
                    finishedCallback?.invoke()
                }
            }

            1 -> {
                message.f("BillingManager")
                xa.a_2.e()
            }

            5 -> {
                message.f("BillingManager")
                xa.a_2.c()
            }

            7 -> {
                message.f("BillingManager")
                xa.a_2.e()
            }
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: List<Purchase>) {
        val responseCode = billingResult.responseCode
        if (responseCode == 0) {
            updateSubscriptionState(purchasesList)
        } else {
            xa.b_2.a.f("BillingManager")
            xa.a_2.c()
        }
    }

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
            xa.b_2.a.f("BillingManager")
            details.toString()
            xa.a_2.a()
            val offerTokens: Any? = details.subscriptionOfferDetails?.map { offerDetail ->
                offerDetail.offerToken
            } ?: details.oneTimePurchaseOfferDetails?.formattedPrice

            xa.b_2.a.f("BillingManager")
            Objects.toString(offerTokens)
            xa.a_2.a()
        }
    }

    private fun updateSubscriptionState(purchases: List<Purchase>?) {
        if (isSubscribed) {  return  }
        val log = xa.b_2.a
        log.f("BillingManager")
        purchases?.size
        xa.a_2.a()
        if (purchases != null) {
            val alreadySubscribed = purchases == cachedPurchases
            if (!alreadySubscribed) { cachedPurchases = purchases }
            if (alreadySubscribed) {
                log.f("BillingManager")
                xa.a_2.a()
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
            PreferenceWriter.putBoolean(prefs.preferences, "is_subscribe", false)
            prefs.preferences.edit().putString("purchase_key", "").apply()
        }
    }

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
