/*
 * Adds nothing to RecyclerView.ViewHolder; it only passes the item view to the base constructor.
 */
package r1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under the name the adapters use. */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View view) {
        super(view);
    }
}
