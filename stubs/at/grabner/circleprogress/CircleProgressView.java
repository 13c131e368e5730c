/*
 * Draws the value as one arc that starts at 130 degrees on the canvas and sweeps 280 times value
 * over max, so 0 draws nothing and max leaves an 80-degree gap at the bottom. setValue clamps to
 * 0..max and reports every value to the progress listener, including each drag step; with seek
 * mode off, touches are not consumed.
 */
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import regulator.RegulatorListener;
import regulator.KnobClickListener;
import widget.PressListener;

/**
 * Stand-in for the app's modified at.grabner CircleProgressView (library not available here): a
 * knob with a value 0..max drawn as an arc over 280 degrees. setValue and dragging (in seek mode)
 * report the value to the progress listener; press and release go to the knob-touch listener, a
 * tap to the knob-click listener.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;
    private float maxValue = 100f;
    private boolean seekModeEnabled = true;
    private boolean isInEqualizer;
    private Boolean loudnessWarningResult;
    private RegulatorListener progressListener;
    private PressListener knobTouchListener;
    private KnobClickListener knobClickedListener;
    private boolean moved;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
        paint.setColor(0xFFFFC107);
    }

    public void setValue(float newValue) {
        value = Math.max(0f, Math.min(maxValue, newValue));
        invalidate();
        if (progressListener != null) {
            progressListener.applyStrength(value);
        }
    }

    public float getCurrentValue() {
        return value;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float max) {
        maxValue = max;
    }

    public void setSeekModeEnabled(boolean enabled) {
        seekModeEnabled = enabled;
    }

    public void setIsInEqualizer(boolean inEqualizer) {
        isInEqualizer = inEqualizer;
    }

    public void setLoudnessWarningResult(Boolean result) {
        loudnessWarningResult = result;
    }

    public Boolean getLoudnessWarningResult() {
        return loudnessWarningResult;
    }

    public void setOnProgressChangedListener(RegulatorListener listener) {
        progressListener = listener;
    }

    public void setOnKnobTouchListener(PressListener listener) {
        knobTouchListener = listener;
    }

    public void setOnKnobClickedListener(KnobClickListener listener) {
        knobClickedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!seekModeEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                if (knobTouchListener != null) {
                    knobTouchListener.disableUserInput();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                moved = true;
                setValue(valueAt(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!moved && knobClickedListener != null) {
                    knobClickedListener.applyVibration();
                }
                if (knobTouchListener != null) {
                    knobTouchListener.enableUserInput();
                }
                return true;
            default:
                return false;
        }
    }

    // The dial runs clockwise from -140 degrees (value 0) to +140 degrees (max), 0 at the top.
    private float valueAt(float x, float y) {
        double degrees = Math.toDegrees(Math.atan2(x - getWidth() / 2f, getHeight() / 2f - y));
        double clamped = Math.max(-140.0, Math.min(140.0, degrees));
        return (float) ((clamped + 140.0) / 280.0 * maxValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 130f, 280f * value / maxValue, false, paint);
    }
}
