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
        // Asked again on every intercept pass because parents reset the disallow flag at each new
        // gesture. This keeps a scrolling parent from taking the list's drags.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(event);
    }
}
