/*
 * Reuses the horizontal seek bar by swapping width and height while measuring and sizing and by
 * rotating the canvas, so the track runs along the view's height. Touches are handled here instead
 * of by the parent: the touch height becomes the progress, and press and release are reported to
 * the saved listener.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/** A SeekBar drawn and dragged bottom (0) to top (max). */
public class VerticalSeekBar extends AppCompatSeekBar {
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Swapped so the parent lays out its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The parent measured with swapped specs; swapping its result back gives the view its tall
        // shape.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After the -90 degree turn the drawing would lie above the view; this shift puts progress
        // 0 at the bottom edge and max at the top.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Rerunning the size pass updates the thumb and track for the new progress.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    // Drags set the progress from the touch height; press and release reach the listener as
    // start and stop of tracking.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this);
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // For example, with max 100 and height 200, a touch at y 50 gives 100 - 25 = 75; y 0
            // gives max and y 200 gives 0; setProgress keeps values in range.
            setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onStopTrackingTouch(this);
        }
        return true;
    }
}
