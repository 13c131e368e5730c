/*
 * Leaves the touch-event and disallow-intercept callbacks empty, so a subclass only has to
 * implement onInterceptTouchEvent.
 */
package r1;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.OnItemTouchListener that only decides interception. */
public abstract class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
