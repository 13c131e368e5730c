/*
 * Forwards item-change notifications to the adapter it was built with, so callers refresh one row
 * without holding the adapter itself.
 */
package r1;

import androidx.recyclerview.widget.RecyclerView;

/** The adapter's change notifications, as the adapters call them. */
public final class AdapterObserver {
    private final RecyclerView.Adapter adapter;

    public AdapterObserver(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public final void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }
}
