/*
 * Forwards each ValueAnimator frame to a target selected by a kind code fixed at construction.
 * Kinds 0 and 1 pass the animator to the Gauge primary and secondary update handlers. The default
 * case applies the animated float as an alpha.
 */
package ui.chart;

import android.animation.ValueAnimator;

import com.github.anastr.speedviewlib.Gauge;

import z5.k_2;
import z5.o_2;

public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public UpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kinds 0 and 1 go to Gauge handlers. Any other kind needs a k_2 target, and a
        // mismatched target throws ClassCastException.
        switch (this.kind) {
            case 0:
                Gauge.handleAnimatorUpdate((Gauge) this.target, valueAnimator);
                return;
            case 1:
                Gauge.handleSecondaryAnimatorUpdate((Gauge) this.target, valueAnimator);
                return;
            default:
                o_2 view = (k_2) this.target;
                // Calling getClass() throws NullPointerException on a null target before the value
                // is read.
                view.getClass();
                // The animator must yield Float values; an animator running from 0 to 1 fades d
                // in.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                view.d.setAlpha(floatValue);
                return;
        }
    }
}
