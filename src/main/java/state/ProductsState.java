/*
 * Each screen that shows products picks its view from these three states.
 */
package state;

/** Whether the store's product details are still loading, came back empty, or were loaded. */
public enum ProductsState {
    LOADING,
    EMPTY,
    LOADED
}
