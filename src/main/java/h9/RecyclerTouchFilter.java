/*
 * A touch filter whose kind decides whether onInterceptTouchEvent claims each event. Kinds 0 and 1
 * always return true and any other kind always returns false, after both arguments are
 * null-checked. It keeps no state, so the answer never depends on the event itself.
 */
package h9;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import r1.RecyclerItemTouchListener;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerTouchFilter extends RecyclerItemTouchListener {
    // Kinds 0 and 1 swallow touch events, any other kind lets them through.
    public final int kind;

    public RecyclerTouchFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // Kinds 0 and 1 behave the same; only the returned boolean differs from the default case.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "rv");
                Intrinsics.checkNotNullParameter(event, "e");
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "rv");
                Intrinsics.checkNotNullParameter(event, "e");
                return true;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "rv");
                Intrinsics.checkNotNullParameter(event, "e");
                return false;
        }
    }
}
