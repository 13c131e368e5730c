/*
 * Replaces the disallow-intercept callback with a parameterless hook, so implementers are told
 * when the callback fires but never see the disallow value.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.OnItemTouchListener with the disallow-intercept callback under the app's name. */
public interface ItemTouchListener extends RecyclerView.OnItemTouchListener {
    void onDisallowInterceptReset();

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        onDisallowInterceptReset();
    }
}
