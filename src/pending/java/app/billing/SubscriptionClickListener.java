package app.billing;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.measurement.t4_2;
import com.shady.billing.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import m3.t_2;
import m3.u_2;
import m3.w_2;
import m3.y_2;

import u4.a0_2;

/**
 * Click handler for the subscription screen. The kind value picks the action: 0 closes the screen,
 * and any other value starts the purchase flow for the product published by the billing manager.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final SubscriptionActivity activity;

    public SubscriptionClickListener(SubscriptionActivity subscriptionActivity, int i) {
        this.kind = i;
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.handleClose();
                this.activity.finish();
                return;
            default:
                SubscriptionActivity subscriptionActivity = this.activity;
                s9.a_2.j(subscriptionActivity, "this$0");
                Log.d("onclick", "Clicked");
                Log.d("onclick", "0");
                Integer selectedPlan = 0;
                m3.l_2 productDetails = null;
                if (selectedPlan == null || selectedPlan.intValue() != 0) {
                    subscriptionActivity.getViewModel().getRepository().getClass();
                    BillingManager manager = BillingHolder.getInstance();
                    productDetails = (m3.l_2) manager.yearlyFlow.r.getValue();
                } else {
                    Log.d("onclick", "flow0");
                    subscriptionActivity.getViewModel().getRepository().getClass();
                    BillingManager manager = BillingHolder.getInstance();
                    productDetails = (m3.l_2) manager.yearlyFlow.r.getValue();
                }
                subscriptionActivity.getViewModel().getRepository().getClass();
                BillingManager billingManager = BillingHolder.getInstance();
                // The details stay null until the billing manager has published a value; in that
                // case the click only logs and returns.
                if (productDetails != null) {
                    r2.e_2 paramsBuilder = new r2.e_2();
                    if (productDetails.a() != null) {
                        productDetails.a().getClass();
                        paramsBuilder.t = productDetails.a().c;
                    }
                    paramsBuilder.t = "";
                    paramsBuilder.s = productDetails;
                    if (paramsBuilder.s == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    m3.e_2 productParams = new m3.e_2(paramsBuilder);
                    // The list holds exactly one entry, so the product type and package name
                    // checks below always pass. They matter only if more products are put into the
                    // list.
                    List singletonList = kotlin.collections.CollectionsKt.listOf(productParams);
                    ArrayList arrayList = new ArrayList(singletonList);
                    boolean sameType = true;
                    boolean hasProducts = !arrayList.isEmpty();
                    if (hasProducts) {
                        m3.e_2 firstParams = (m3.e_2) arrayList.get(0);
                        // Every entry must be non-null. Entries after the first must share the
                        // first entry's product type, unless their type is "play_pass_subs".
                        for (int index = 0; index < arrayList.size(); index++) {
                            m3.e_2 params = (m3.e_2) arrayList.get(index);
                            if (params != null) {
                                if (index != 0) {
                                    m3.l_2 details = params.a;
                                    if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                                        sameType = false;
                                    }
                                    if (!sameType) {
                                        throw new IllegalArgumentException("All products should have same ProductType.");
                                    }
                                }
                            } else {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                        }
                        // All products must carry the first product's package name, unless either
                        // side is "play_pass_subs". The loop also compares the first entry with
                        // itself, which always matches.
                        String packageName = firstParams.a.b.optString("packageName");
                        Iterator paramsIterator = arrayList.iterator();
                        while (paramsIterator.hasNext()) {
                            m3.e_2 otherParams = (m3.e_2) paramsIterator.next();
                            if (!firstParams.a.d.equals("play_pass_subs") && !otherParams.a.d.equals("play_pass_subs") && !packageName.equals(otherParams.a.b.optString("packageName"))) {
                                throw new IllegalArgumentException("All products must have the same package name.");
                            }
                        }
                        m3.f_2 billingFlowParams = new m3.f_2();
                        // This is true only when the first product has a non-empty package name.
                        // Any true value here counts as an extra buy-intent parameter below, so
                        // the client then needs k set.
                        billingFlowParams.a = hasProducts && !((m3.e_2) arrayList.get(0)).a.b.optString("packageName").isEmpty();
                        billingFlowParams.b = null;
                        billingFlowParams.c = null;
                        boolean noOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null);
                        boolean hasExternalTransactionId = TextUtils.isEmpty(null) ^ true;
                        if (!noOldPurchase && hasExternalTransactionId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        // All update fields start as null or zero, so the bundle below never gets
                        // prorationMode, oldSkuPurchaseToken or originalExternalTransactionId from
                        // them.
                        c.j_2 subscriptionUpdateParams = new c.j_2();
                        subscriptionUpdateParams.t = null;
                        subscriptionUpdateParams.r = 0;
                        subscriptionUpdateParams.s = 0;
                        subscriptionUpdateParams.u = null;
                        billingFlowParams.d = subscriptionUpdateParams;
                        // f stays empty, so skuDetailsList below is empty and the bundle is always
                        // built from the product params list.
                        billingFlowParams.f = new ArrayList<>();
                        billingFlowParams.g = false;
                        billingFlowParams.e = com.google.android.gms.internal.play_billing.e_2.v(arrayList);
                        // A client that is not ready is only logged here. The launch block still
                        // runs and reports the failure through its own result.
                        if (!billingManager.billingClient.a()) {
                            xa.a_2 logger = xa.b_2.a;
                            logger.f("BillingManager");
                            xa.a_2.c(new Object[0]);
                        }
                        // Launches the billing flow for the selected product.
                        m3.b_2 client = billingManager.billingClient;
                        m3.h_2 result;
                        // Every path through this block assigns result; "break launch" skips the
                        // remaining steps and goes straight to the final logging.
                        launch: {
                            // When d or its inner value is missing, the result is passed only to
                            // the event logger. The other failure paths also call client.c with
                            // it.
                            if (client.d != null && ((y_2) client.d.t).a != null) {
                                if (!client.a()) {
                                    t4_2 eventLogger = client.f;
                                    result = w_2.j;
                                    eventLogger.v(a0_2.l(2, 2, result));
                                    client.c(result);
                                } else {
                                    ArrayList skuDetailsList = new ArrayList<>();
                                    skuDetailsList.addAll(billingFlowParams.f);
                                    com.google.android.gms.internal.play_billing.e_2 productParamsList = billingFlowParams.e;
                                    Iterator skuIterator = skuDetailsList.iterator();
                                    a.h_2.x(skuIterator.hasNext() ? skuIterator.next() : null);
                                    Iterator productIterator = productParamsList.iterator();
                                    // The list is known to be non-empty here, so the first entry
                                    // is non-null. Its product id and type are sent with the
                                    // request.
                                    m3.e_2 firstProductParams = (m3.e_2) (productIterator.hasNext() ? productIterator.next() : null);
                                    m3.l_2 firstDetails = firstProductParams.a;
                                    String productId = firstDetails.c;
                                    String productType = firstDetails.d;
                                    c.j_2 updateParams = billingFlowParams.d;
                                    // The capability checks run in this order, and the first unmet
                                    // one sets its own result and stops the launch.
                                    if (productType.equals("subs") && !client.i) {
                                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                "Current client doesn't support subscriptions.");
                                        t4_2 eventLogger = client.f;
                                        result = w_2.l;
                                        eventLogger.v(a0_2.l(9, 2, result));
                                        client.c(result);
                                    } else if ((billingFlowParams.b != null || billingFlowParams.c != null || (String) updateParams.u != null
                                            || updateParams.r != 0 || updateParams.s != 0 || billingFlowParams.a || billingFlowParams.g) && !client.k) {
                                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                "Current client doesn't support extra params for buy intent.");
                                        t4_2 eventLogger = client.f;
                                        result = w_2.f;
                                        eventLogger.v(a0_2.l(18, 2, result));
                                        client.c(result);
                                    } else if (skuDetailsList.size() > 1 && !client.o) {
                                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                "Current client doesn't support multi-item purchases.");
                                        t4_2 eventLogger = client.f;
                                        result = w_2.m;
                                        eventLogger.v(a0_2.l(19, 2, result));
                                        client.c(result);
                                    } else if (!productParamsList.isEmpty() && !client.p) {
                                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                "Current client doesn't support purchases with ProductDetails.");
                                        t4_2 eventLogger = client.f;
                                        result = w_2.o;
                                        eventLogger.v(a0_2.l(20, 2, result));
                                        client.c(result);
                                    } else {
                                        Future future;
                                        int failureReason;
                                        // With k set, the request carries the full bundle.
                                        // Otherwise only the product id and type are sent.
                                        // failureReason is the event code logged when a non-zero
                                        // response arrives without a bundle.
                                        if (client.k) {
                                            boolean pendingPurchasesEnabled = client.l;
                                            boolean alternativeBillingEnabled = client.s;
                                            String libraryVersion = client.b;
                                            Bundle bundle = new Bundle();
                                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                                            c.j_2 flowUpdateParams = billingFlowParams.d;
                                            // A non-zero replacement mode takes precedence over
                                            // the proration mode. When both are zero, no
                                            // prorationMode key is written.
                                            int replacementMode = flowUpdateParams.s;
                                            if (replacementMode != 0) {
                                                bundle.putInt("prorationMode", replacementMode);
                                            } else {
                                                int prorationMode = flowUpdateParams.r;
                                                if (prorationMode != 0) {
                                                    bundle.putInt("prorationMode", prorationMode);
                                                }
                                            }
                                            if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                                bundle.putString("accountId", billingFlowParams.b);
                                            }
                                            if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                                bundle.putString("obfuscatedProfileId", billingFlowParams.c);
                                            }
                                            if (billingFlowParams.g) {
                                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putStringArrayList("skusToReplace",
                                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                                            }
                                            if (!TextUtils.isEmpty((String) billingFlowParams.d.t)) {
                                                bundle.putString("oldSkuPurchaseToken", (String) billingFlowParams.d.t);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("oldSkuPurchaseId", null);
                                            }
                                            if (!TextUtils.isEmpty((String) billingFlowParams.d.u)) {
                                                bundle.putString("originalExternalTransactionId",
                                                        (String) billingFlowParams.d.u);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("paymentsPurchaseParams", null);
                                            }
                                            if (pendingPurchasesEnabled) {
                                                bundle.putBoolean("enablePendingPurchases", true);
                                            }
                                            if (alternativeBillingEnabled) {
                                                bundle.putBoolean("enableAlternativeBilling", true);
                                            }
                                            if (!skuDetailsList.isEmpty()) {
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                new ArrayList<>();
                                                Iterator skuDetailsIterator = skuDetailsList.iterator();
                                                if (skuDetailsIterator.hasNext()) {
                                                    a.h_2.x(skuDetailsIterator.next());
                                                    throw null;
                                                }
                                                if (!skuDetailsTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }
                                                if (skuDetailsList.size() > 1) {
                                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                    if (1 < skuDetailsList.size()) {
                                                        a.h_2.x(skuDetailsList.get(1));
                                                        throw null;
                                                    }
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            } else {
                                                // Reaching this line means the first entry was
                                                // already dereferenced, so the list has at least one
                                                // entry and size() - 1 is never negative.
                                                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                ArrayList<String> offerTokens = new ArrayList<>();
                                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                                // An offer token is added for every product, even a
                                                // null one, so the offer list stays in product
                                                // order. SKU tokens and doc ids are added only when
                                                // non-empty. Products after the first go into the
                                                // additional lists, because the first is sent as
                                                // productId. Two products, for example, give two
                                                // offer tokens and one additional SKU.
                                                for (int index = 0; index < productParamsList.size(); index++) {
                                                    m3.e_2 params = (m3.e_2) productParamsList.get(index);
                                                    m3.l_2 details = params.a;
                                                    if (!details.f.isEmpty()) {
                                                        skuDetailsTokens.add(details.f);
                                                    }
                                                    offerTokens.add(params.b);
                                                    if (!TextUtils.isEmpty(details.g)) {
                                                        serializedDocIds.add(details.g);
                                                    }
                                                    if (index > 0) {
                                                        additionalSkus.add(((m3.e_2) productParamsList.get(index)).a.c);
                                                        additionalSkuTypes.add(((m3.e_2) productParamsList.get(index)).a.d);
                                                    }
                                                }
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                if (!skuDetailsTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }
                                                if (!serializedDocIds.isEmpty()) {
                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                }
                                                if (!additionalSkus.isEmpty()) {
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            }
                                            // The offer token list is always written in the
                                            // product branch, so a client without m fails here.
                                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                                t4_2 eventLogger = client.f;
                                                result = w_2.n;
                                                eventLogger.v(a0_2.l(21, 2, result));
                                                client.c(result);
                                                break launch;
                                            }
                                            boolean hasSkuPackageName;
                                            // hasSkuPackageName is also one of the inputs that
                                            // select the request version below.
                                            if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                                bundle.putString("skuPackageName",
                                                        firstProductParams.a.b.optString("packageName"));
                                                hasSkuPackageName = true;
                                            } else {
                                                hasSkuPackageName = false;
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null);
                                            }
                                            // The proxy package is read from the subscription
                                            // activity's intent. If its version cannot be looked
                                            // up, "package not found" is recorded instead of
                                            // aborting the launch.
                                            Intent activityIntent = subscriptionActivity.getIntent();
                                            if (activityIntent == null) {
                                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                        "Activity's intent is null.");
                                            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                                bundle.putString("proxyPackage", proxyPackage);
                                                try {
                                                    bundle.putString("proxyPackageVersion",
                                                            client.e.getPackageManager()
                                                            .getPackageInfo(proxyPackage, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException e) {
                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            // The first matching case wins: 17 when p is set and
                                            // products exist, then 15 when n is set and a package
                                            // name was written, then 9 when l is set, else 6.
                                            // Because p is always set and the list is non-empty on
                                            // this path, the result is 17.
                                            int apiVersion = client.p && !productParamsList.isEmpty() ? 17
                                                    : client.n && hasSkuPackageName ? 15 : client.l ? 9 : 6;
                                            // The request is scheduled with a 5000 ms limit. A
                                            // null future is reported as a failure without
                                            // waiting.
                                            future = client.f(new t_2(client, apiVersion, productId, productType, billingFlowParams, bundle), 5000L, null, client.c);
                                            failureReason = 78;
                                        } else {
                                            future = client.f(new u_2(client, productId, productType, 0), 5000L, null, client.c);
                                            failureReason = 80;
                                        }
                                        if (future == null) {
                                            t4_2 eventLogger = client.f;
                                            result = w_2.j;
                                            eventLogger.v(a0_2.l(25, 2, result));
                                            client.c(result);
                                            break launch;
                                        }
                                        try {
                                            // The wait is capped at another 5000 ms. A timeout or
                                            // cancellation gives result k, and any other exception
                                            // gives result j.
                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = com.google.android.gms.internal.play_billing.p_2.a("BillingClient",
                                                    response);
                                            String debugMessage = com.google.android.gms.internal.play_billing.p_2.c("BillingClient",
                                                    response);
                                            // A non-zero response code ends the launch with a
                                            // result built from that code and the response's debug
                                            // message.
                                            if (responseCode != 0) {
                                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                        "Unable to buy item, Error response code: " + responseCode);
                                                result = w_2.a(responseCode, debugMessage);
                                                client.f.v(a0_2.l(response != null ? 23 : failureReason, 2, result));
                                                client.c(result);
                                                break launch;
                                            }
                                            // The purchase screen is opened through
                                            // ProxyBillingActivity, which carries the
                                            // PendingIntent from the response. Result i is set
                                            // only after the activity has been started.
                                            Intent intent = new Intent(subscriptionActivity, ProxyBillingActivity.class);
                                            intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                            subscriptionActivity.startActivity(intent);
                                            result = w_2.i;
                                        } catch (TimeoutException | CancellationException e) {
                                            com.google.android.gms.internal.play_billing.p_2.f("BillingClient",
                                                    "Time out while launching billing flow. Try to reconnect", e);
                                            t4_2 eventLogger = client.f;
                                            result = w_2.k;
                                            eventLogger.v(a0_2.l(4, 2, result));
                                            client.c(result);
                                        } catch (Exception e) {
                                            com.google.android.gms.internal.play_billing.p_2.f("BillingClient",
                                                    "Exception while launching billing flow. Try to reconnect", e);
                                            t4_2 eventLogger = client.f;
                                            result = w_2.j;
                                            eventLogger.v(a0_2.l(5, 2, result));
                                            client.c(result);
                                        }
                                    }
                                }
                            } else {
                                t4_2 eventLogger = client.f;
                                result = w_2.q;
                                eventLogger.v(a0_2.l(12, 2, result));
                            }
                        }
                        // result is always assigned by this point, because every exit from the
                        // launch block sets it.
                        s9.a_2.i(result, "launchBillingFlow(...)");
                        s9.a_2.i(result.b, "getDebugMessage(...)");
                        xa.a_2 logger = xa.b_2.a;
                        logger.f("BillingManager");
                        xa.a_2.a(new Object[0]);
                        return;
                    }
                    // This is reached only when the params list is empty.
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                // This is reached when no product details have been published yet.
                xa.a_2.c(new Object[0]);
                return;
        }
    }
}
