package ui.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import java.util.Locale;

/**
 * Stand-in for speedviewlib's Gauge (ui.chart.ChartView in the decompiled code; the library is not
 * available here): the locale its labels use and the speed its animators set.
 */
public abstract class ChartView extends View {
    public Locale locale = Locale.getDefault();
    public float currentSpeed;

    public ChartView(Context context) {
        super(context);
    }

    public Locale getLocale() {
        return locale;
    }

    // invalidateGauge, under its decompiled name: redraws after a section changes.
    public void l() {
        invalidate();
    }

    // The speed animator moves the needle.
    public static void handleAnimatorUpdate(ChartView view, ValueAnimator animator) {
        view.currentSpeed = (Float) animator.getAnimatedValue();
        view.postInvalidate();
    }

    // The tremble animator moves the needle too.
    public static void handleSecondaryAnimatorUpdate(ChartView view, ValueAnimator animator) {
        view.currentSpeed = (Float) animator.getAnimatedValue();
        view.postInvalidate();
    }
}
