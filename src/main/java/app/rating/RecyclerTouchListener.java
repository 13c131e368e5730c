/*
 * Touch hook on a RecyclerView that keeps the host's container layout from intercepting a gesture
 * while it is in progress. On ACTION_DOWN it asks the container and its ancestors to leave touches
 * to their children. On ACTION_UP or ACTION_CANCEL it lets them intercept again. It never claims
 * events itself.
 */
package app.rating;

import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.volume.EqualizerFragment;

import kotlin.jvm.internal.Intrinsics;

import recycler.ItemTouchListener;

public final class RecyclerTouchListener implements ItemTouchListener {
    public final EqualizerFragment host;

    public RecyclerTouchListener(EqualizerFragment host) {
        this.host = host;
    }

    @Override // recycler.ItemTouchListener
    public final void onDisallowInterceptReset() {
    }

    @Override // recycler.ItemTouchListener
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override // recycler.ItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        int action = e.getAction();
        // ACTION_MOVE and any other action fall through and leave the flag as set on down.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                ViewGroup viewGroup = (ConstraintLayout) host.getBinding().container;
                if (viewGroup != null) {
                    viewGroup.requestDisallowInterceptTouchEvent(false);
                }
            }
        } else {
            ((ConstraintLayout) host.getBinding().container).requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the RecyclerView to handle the event normally.
        return false;
    }
}
