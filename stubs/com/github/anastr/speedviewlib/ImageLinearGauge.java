package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for speedviewlib's ImageLinearGauge (library not available here): a horizontal bar
 * filled to speed / maxSpeed.
 */
public class ImageLinearGauge extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float speed;
    private float maxSpeed = 100f;

    public ImageLinearGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFC107);
    }

    public void speedTo(float value) {
        speed = Math.max(0f, Math.min(maxSpeed, value));
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills a plain rectangle in one colour, where the real gauge draws its image.
        canvas.drawRect(0, 0, getWidth() * speed / maxSpeed, getHeight(), paint);
    }
}
