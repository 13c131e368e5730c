/*
 * Click handler for the subscription screen whose behaviour depends on the kind fixed at
 * construction. Kind 0 calls handleClose and then finishes the activity. Any other kind reads the
 * yearly product details held by the BillingManager instance, wraps them in BillingFlowParams and
 * launches the purchase flow on its billing client against the activity. When no details have been
 * loaded yet, it only logs and returns.
 */
package app.billing;

import android.util.Log;
import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.shady.billing.SubscriptionActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import logging.DebugLog;
import timber.log.Timber;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final SubscriptionActivity activity;

    public SubscriptionClickListener(SubscriptionActivity subscriptionActivity, int i) {
        this.kind = i;
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 closes the screen; every other value starts a purchase.
        switch (this.kind) {
            case 0:
                this.activity.handleClose();
                this.activity.finish();
                return;
            default:
                SubscriptionActivity subscriptionActivity = this.activity;
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                Log.d("onclick", "Clicked");
                Log.d("onclick", "0");
                // Always 0, so the else branch always runs, and both branches read the same
                // yearlyFlow value either way.
                Integer selectedPlan = 0;
                ProductDetails productDetails = null;
                if (selectedPlan == null || selectedPlan.intValue() != 0) {
                    subscriptionActivity.getViewModel().getRepository().getClass();
                    BillingManager manager = BillingHolder.getInstance();
                    // The flow value can be null until details arrive, and null leads to the
                    // no-launch path at 150.
                    productDetails = (ProductDetails) manager.yearlyFlow.r.getValue();
                } else {
                    Log.d("onclick", "flow0");
                    subscriptionActivity.getViewModel().getRepository().getClass();
                    BillingManager manager = BillingHolder.getInstance();
                    productDetails = (ProductDetails) manager.yearlyFlow.r.getValue();
                }
                subscriptionActivity.getViewModel().getRepository().getClass();
                // The manager is fetched again here because the one read above is scoped to its
                // branch.
                BillingManager billingManager = BillingHolder.getInstance();
                // With null details no purchase starts, and the click only logs.
                if (productDetails != null) {
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    paramsBuilder.setOfferToken("");
                    paramsBuilder.setProductDetails(productDetails);
                    BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
                    // A one-element list, so each click offers exactly one product.
                    List singletonList = kotlin.collections.CollectionsKt.listOf(productParams);
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(singletonList).build();
                    // A client that is not ready is only logged here. The launch still runs and
                    // reports the failure through its own result.
                    if (!billingManager.billingClient.isReady()) {
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("BillingManager");
                        DebugLog.log(new Object[0]);
                    }
                    // Launches the billing flow for the selected product.
                    BillingResult result = billingManager.billingClient.launchBillingFlow(subscriptionActivity, billingFlowParams);
                    // These Kotlin checks throw NullPointerException if launchBillingFlow or its
                    // debug message returns null.
                    Intrinsics.checkNotNullExpressionValue(result, "launchBillingFlow(...)");
                    Intrinsics.checkNotNullExpressionValue(result.getDebugMessage(), "getDebugMessage(...)");
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("BillingManager");
                    // The BillingResult is only logged here, and no branch depends on its response
                    // code.
                    DebugLog.log(new Object[0]);
                    return;
                }
                DebugLog.log(new Object[0]);
                return;
        }
    }
}
