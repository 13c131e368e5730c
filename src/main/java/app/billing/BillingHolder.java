package app.billing;

import android.content.Context;

import com.android.billingclient.api.ProductDetails;

/**
 * The billing repository: holds the one BillingManager (BillingManager.instance), made on first use
 * with the application context.
 */
public final class BillingHolder {
    private static BillingHolder repository;

    private BillingHolder(Context context) {
        BillingManager.Companion.setInstance(new BillingManager(context.getApplicationContext()));
    }

    public static synchronized BillingHolder getRepository(Context context) {
        if (repository == null) {
            repository = new BillingHolder(context);
        }
        return repository;
    }

    public static BillingManager getInstance() {
        return BillingManager.Companion.getInstance();
    }

    public static BillingManager getBillingManager() {
        return getInstance();
    }

    public static String getProductId(BillingHolder holder, ProductDetails details) {
        return details != null ? details.getProductId() : null;
    }
}
