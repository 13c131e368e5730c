package app.billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.text.TextUtils
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.PreferenceWriter
import products.ProductIds
import state.ProductsState
import storage.BillingPreferences
import java.util.Objects
import kotlin.math.pow

class BillingManager(context: Context) : m3.o_2, m3.c_2,
    m3.m_2,
    m3.n_2 {

    private val prefs: BillingPreferences
    private val purchasesState: qa.a0_2 = qa.b0_2.a(ProductsState.LOADING)
    private val scope: CoroutineScope = wa.k_2.a(na.o1_2(null).t(na.h0_2.a))
    private val lifetimeState: qa.a0_2 = qa.b0_2.a(null)
    private val yearlyState: qa.a0_2 = qa.b0_2.a(null)
    private val weeklyState: qa.a0_2 = qa.b0_2.a(null)
    private val monthlyState: qa.a0_2 = qa.b0_2.a(null)
    var finishedCallback: (() -> Unit)? = null
    private var isSubscribed = false
    private var cachedPurchases: List<Purchase>? = null
    val yearlyFlow = qa.x_2(yearlyState)
    val lifetimeFlow = qa.x_2(lifetimeState)
    val monthlyFlow = qa.x_2(monthlyState)
    private val billingClient: m3.b_2 = m3.b_2(context, this)

    private suspend fun consumePurchase(purchaseToken: String?): Boolean {
        purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = m3.a_2()
        params.r = purchaseToken
        var attempt = 1
        while (attempt < 4) {
            var responseCode = 500
            var consumeResult: m3.h_2? = null
            val onConsumed = { billingResult: m3.h_2 ->
                responseCode = billingResult.a
                consumeResult = billingResult
            }
            val client = billingClient
            if (!client.a()) {
                val result = m3.w_2.j
                client.f.v(u4.a0_2.l(2, 3, result))
                onConsumed(result)
            } else if (TextUtils.isEmpty(params.r)) {
                com.google.android.gms.internal.play_billing.p_2.e(
                    "BillingClient",
                    "Please provide a valid purchase token."
                )
                val result = m3.w_2.g
                client.f.v(u4.a0_2.l(26, 3, result))
                onConsumed(result)
            } else if (!client.l) {
                val result = m3.w_2.b
                client.f.v(u4.a0_2.l(27, 3, result))
                onConsumed(result)
            } else if (client.f(
                    m3.u_2(client, params, onConsumed, 1),
                    30000L,
                    k.j_2(client, onConsumed, 14),
                    client.b()
                ) == null
            ) {
                val result = client.d()
                client.f.v(u4.a0_2.l(25, 3, result))
                onConsumed(result)
            }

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
                    consumeResult?.a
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
                consumeResult?.a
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
        val client = billingClient
        if (client.a()) {
            com.google.android.gms.internal.play_billing.p_2.d(
                "BillingClient",
                "Service connection is valid. No need to re-initialize."
            )
            client.f.x(u4.a0_2.n(6))
            b(m3.w_2.i)
            return
        }
        var errorCode = 1
        if (client.a == 1) {
            com.google.android.gms.internal.play_billing.p_2.e(
                "BillingClient",
                "Client is already in the process of connecting to billing service."
            )
            val result = m3.w_2.d
            client.f.v(u4.a0_2.l(37, 6, result))
            b(result)
        } else if (client.a == 3) {
            com.google.android.gms.internal.play_billing.p_2.e(
                "BillingClient",
                "Client was already closed and can't be reused. Please create another instance."
            )
            val result = m3.w_2.j
            client.f.v(u4.a0_2.l(38, 6, result))
            b(result)
        } else {
            client.a = 1
            com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Starting in-app billing setup.")
            client.h = m3.v_2(client, this)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            val services: List<ResolveInfo>? = client.e.packageManager.queryIntentServices(intent, 0)
            if (services != null && !services.isEmpty()) {
                val serviceInfo = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    if ("com.android.vending" == packageName && name != null) {
                        val component = ComponentName(packageName, name)
                        val serviceIntent = Intent(intent)
                        serviceIntent.component = component
                        serviceIntent.putExtra("playBillingLibraryVersion", client.b)
                        if (client.e.bindService(serviceIntent, client.h, Context.BIND_AUTO_CREATE)) {
                            com.google.android.gms.internal.play_billing.p_2.d(
                                "BillingClient",
                                "Service was bonded successfully."
                            )
                            return
                        }
                        com.google.android.gms.internal.play_billing.p_2.e(
                            "BillingClient",
                            "Connection to Billing service is blocked."
                        )
                        errorCode = 39
                    } else {
                        com.google.android.gms.internal.play_billing.p_2.e(
                            "BillingClient",
                            "The device doesn't have valid Play Store."
                        )
                        errorCode = 40
                    }
                }
            } else {
                errorCode = 41
            }
            client.a = 0
            com.google.android.gms.internal.play_billing.p_2.d(
                "BillingClient",
                "Billing service unavailable on device."
            )
            val result = m3.w_2.c
            client.f.v(u4.a0_2.l(errorCode, 6, result))
            b(result)
        }
    }

    override fun b(billingResult: m3.h_2) {
        val responseCode = billingResult.a
        val log = xa.b_2.a
        log.f("BillingManager")
        xa.a_2.a()
        if (responseCode == 0) {
            log.f("BillingManager")
            billingClient.a()
            xa.a_2.a()

            queryProductDetails("subs", ProductIds.subscriptionIds)
            queryProductDetails("inapp", ProductIds.inAppIds)
            log.f("BillingManager")
            xa.a_2.a()
            queryPurchases("subs")
            queryPurchases("inapp")
        }
    }

    override fun c(
        billingResult: m3.h_2,
        productDetailsList: ArrayList<m3.l_2>
    ) {
        val responseCode = billingResult.a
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

    override fun d(billingResult: m3.h_2, purchases: List<Purchase>?) {
        val responseCode = billingResult.a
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
                            if (purchase.c.optInt("purchaseState", 1) != 4) {
                                consumePurchase(purchase.a())
                            }
                        }
                    }
                    updateSubscriptionState(purchases)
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

    override fun e(billingResult: m3.h_2, purchasesList: List<Purchase>) {
        val responseCode = billingResult.a
        if (responseCode == 0) {
            updateSubscriptionState(purchasesList)
        } else {
            xa.b_2.a.f("BillingManager")
            xa.a_2.c()
        }
    }

    private fun emitPurchaseStates(productDetailsList: List<m3.l_2>) {
        for (details in productDetailsList) {
            when (details.d) {
                "subs" -> when (details.c) {
                    "yearly" -> yearlyState.c(details)
                    "weekly" -> weeklyState.c(details)
                    "monthly" -> monthlyState.c(details)
                }

                "inapp" -> {
                    if (details.c == "lifetime") {
                        lifetimeState.c(details)
                    }
                }
            }
            xa.b_2.a.f("BillingManager")
            details.toString()
            xa.a_2.a()
            val offerTokens: Any? = details.h?.map { offerDetail ->
                offerDetail.b
            } ?: details.a()?.b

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
                it.a().isNotEmpty() && it.c.optInt("purchaseState", 1) != 4
            }?.a()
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
        val inAppParams = w7.c_2(0)
        val listOfQueryProducts = ArrayList<m3.q_2>()
        for (productId in productIds) {
            val product = m3.p_2()
            product.a = productId
            product.b = productType
            if ("first_party" == productType) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            if (product.a == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            if (product.b == null) {
                throw IllegalArgumentException("Product type must be provided.")
            }
            listOfQueryProducts.add(m3.q_2(product))
        }
        if (listOfQueryProducts.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        for (queryProduct in listOfQueryProducts) {
            if ("play_pass_subs" != queryProduct.b) {
                productTypes.add(queryProduct.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        inAppParams.r = com.google.android.gms.internal.play_billing.e_2.v(listOfQueryProducts)

        val params = m3.r_2(inAppParams)

        val client = billingClient
        if (!client.a()) {
            val result = m3.w_2.j
            client.f.v(u4.a0_2.l(2, 7, result))
            c(result, ArrayList())
        } else if (!client.p) {
            com.google.android.gms.internal.play_billing.p_2.e(
                "BillingClient",
                "Querying product details is not supported."
            )
            val result = m3.w_2.o
            client.f.v(u4.a0_2.l(20, 7, result))
            c(result, ArrayList())
        } else if (client.f(
                m3.u_2(client, params, this, 3),
                30000L,
                k.j_2(client, this, 17),
                client.b()
            ) == null
        ) {
            val result = client.d()
            client.f.v(u4.a0_2.l(25, 7, result))
            c(result, ArrayList())
        }
    }

    private fun queryPurchases(productType: String) {
        val client = billingClient
        if (!client.a()) {
            val result = m3.w_2.j
            client.f.v(u4.a0_2.l(2, 9, result))
            e(result, com.google.android.gms.internal.play_billing.i_2.v)
        } else if (TextUtils.isEmpty(productType)) {
            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid product type.")
            val result = m3.w_2.e
            client.f.v(u4.a0_2.l(50, 9, result))
            e(result, com.google.android.gms.internal.play_billing.i_2.v)
        } else if (client.f(
                m3.u_2(client, productType, this, 2),
                30000L,
                k.j_2(client, this, 16),
                client.b()
            ) == null
        ) {
            val result = client.d()
            client.f.v(u4.a0_2.l(25, 9, result))
            e(result, com.google.android.gms.internal.play_billing.i_2.v)
        }
    }

    companion object {
        @Volatile  var instance: BillingManager? = null
    }
}
