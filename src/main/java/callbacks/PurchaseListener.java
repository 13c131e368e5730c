/*
 * Callback with no arguments, so implementers must look up the purchase state themselves.
 */
package callbacks;

/** A screen that applies a purchase once the billing code has recorded it. */
public interface PurchaseListener {
    void onPurchaseUpdated();
}
