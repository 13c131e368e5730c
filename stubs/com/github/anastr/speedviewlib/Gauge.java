package com.github.anastr.speedviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import java.util.Locale;

/**
 * Stand-in for speedviewlib's Gauge (the library is not available here): the locale its labels use
 * and the speed its animators set.
 */
public abstract class Gauge extends View {
    public Locale locale = Locale.getDefault();
    public float currentSpeed;

    public Gauge(Context context) {
        super(context);
    }

    public Locale getLocale() {
        return locale;
    }

    // Redraws after a section changes.
    public void invalidateGauge() {
        invalidate();
    }

    // The speed animator moves the needle.
    public static void handleAnimatorUpdate(Gauge view, ValueAnimator animator) {
        view.currentSpeed = (Float) animator.getAnimatedValue();
        view.postInvalidate();
    }

    // The tremble animator moves the needle too.
    public static void handleSecondaryAnimatorUpdate(Gauge view, ValueAnimator animator) {
        view.currentSpeed = (Float) animator.getAnimatedValue();
        view.postInvalidate();
    }
}
