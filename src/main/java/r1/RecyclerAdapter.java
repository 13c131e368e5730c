/*
 * Sends RecyclerView's standard holder-creation call to a one-argument abstract version, ignoring
 * viewType, and gives each adapter an observer bound to itself.
 */
package r1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter with the members the app's adapters use. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public final AdapterObserver observable = new AdapterObserver(this);

    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView);

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast throws unless the parent passed in is a RecyclerView, and every view type gets
        // the same kind of holder.
        return onCreateViewHolder((RecyclerView) parent);
    }
}
