/*
 * A ScrollView whose scrolling can be turned off through setScrollingEnabled or the public flag.
 * While it is off, the view never intercepts touches meant for its children and refuses touch-down
 * events. Other touch actions still go to ScrollView's own handling.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView {
    public boolean scrollingEnabled = true;

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false while locked leaves the whole gesture to the child views.
        return this.scrollingEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    // While locked, a touch-down is swallowed so no scroll gesture can start.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            default:
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_DOWN:
                return this.scrollingEnabled ? super.onTouchEvent(event) : false;
        }
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }
}
