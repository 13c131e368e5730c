/*
 * Holds the splash layout's root, two Lottie animation views and its text view, plus an integer
 * kind. The constructor only stores what it is given.
 */
package u7;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of activity_splash. */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView splashAnimation;
    public final LottieAnimationView splashIcon;
    public final TextView tvSplash;
    public final int kind;

    public SplashBinding(ConstraintLayout root, LottieAnimationView splashAnimation, LottieAnimationView splashIcon, TextView tvSplash, int kind) {
        this.root = root;
        this.splashAnimation = splashAnimation;
        this.splashIcon = splashIcon;
        this.tvSplash = tvSplash;
        this.kind = kind;
    }
}
