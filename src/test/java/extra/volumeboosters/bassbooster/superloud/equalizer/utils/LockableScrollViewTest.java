/*
 * Checks under Robolectric that a LockableScrollView with scrolling turned off consumes neither a
 * touch nor an intercept, while the same view with scrolling on does take a down touch.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockableScrollViewTest {

    @Test
    public void lockedViewNeitherInterceptsNorStartsAScroll() {
        LockableScrollView view = new LockableScrollView(RuntimeEnvironment.getApplication(), null);
        TextView tall = new TextView(view.getContext());
        // The child is far taller than the 100-pixel viewport laid out below, so the view has
        // content to scroll through.
        tall.setHeight(5000);
        view.addView(tall);
        view.layout(0, 0, 100, 100);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0);

        // With scrolling on, the view takes the down event, so the false results below come from
        // the lock and not from the event itself.
        assertTrue(view.onTouchEvent(down));

        view.setScrollingEnabled(false);
        assertFalse(view.onTouchEvent(down));
        assertFalse(view.onInterceptTouchEvent(down));
    }
}
