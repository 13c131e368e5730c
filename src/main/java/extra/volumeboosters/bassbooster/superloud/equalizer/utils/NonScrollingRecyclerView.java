/*
 * A RecyclerView that, on each intercept check, asks its parent not to intercept, so gestures that
 * start inside it stay with it instead of scrolling an enclosing view. It also holds a list of
 * item-touch listeners whose add and remove calls register or unregister each listener on the view
 * itself.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NonScrollingRecyclerView extends RecyclerView {
    public NonScrollingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // A ViewGroup resets this request at the start of each gesture, so it is made again on
        // every intercept call; the view must be attached to a parent.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(event);
    }

    /** The item-touch listeners, as the equalizer adds and removes them, and the one set aside as intercepting. */
    public final java.util.ArrayList<Object> itemTouchListeners = new java.util.ArrayList<Object>() {
        @Override
        public boolean add(Object listener) {
            // The cast runs first, so an object that is not a listener throws before the list
            // changes.
            addOnItemTouchListener((OnItemTouchListener) listener);
            return super.add(listener);
        }

        @Override
        public boolean remove(Object listener) {
            removeOnItemTouchListener((OnItemTouchListener) listener);
            return super.remove(listener);
        }
    };
    public Object interceptingTouchListener;
}
