/*
 * The BillingManager is created as a side effect of building the holder, so getRepository must run
 * before getInstance returns a manager. The holder is rebuilt when either it or the manager is
 * missing, and that rebuild also replaces the manager.
 */
package app.billing;

import android.app.Application;

import com.android.billingclient.api.ProductDetails;

/**
 * The billing repository: holds the one BillingManager (BillingManager.instance), made on first use
 * with the application context.
 */
public final class BillingHolder {
    private static BillingHolder repository;

    private BillingHolder(Application application) {
        BillingManager.Companion.setInstance(new BillingManager(application));
    }

    /**
     * synchronized, so two first callers cannot create two managers.
     */
    public static synchronized BillingHolder getRepository(Application application) {
        if (repository == null || getInstance() == null) {
            repository = new BillingHolder(application);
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
        // Null details give null rather than throwing.
        return details != null ? details.getProductId() : null;
    }
}
