/*
 * Loading screen shown while an interstitial ad is pending. It reads the ad type from the
 * "loadingScKey" extra, which defaults to 0. It starts the DelayedActivityTimer on every resume
 * and cancels it on every pause, and it ignores the back button.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity;

import android.os.Bundle;
import android.view.Window;

import androidx.core.content.ContextCompat;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.DelayedActivityTimer;

public final class InterAdLoadingActivity extends AppCompatActivity {
    public int adType;
    public final DelayedActivityTimer timer = new DelayedActivityTimer(this, 1000L, 1);
    /**
     * True only between onResume and onPause.
     */
    public boolean resumed;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inter_ad_loading_dialog_view);
        Window window = getWindow();
        if (window != null) {
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.black_1));
        }
        adType = getIntent().getIntExtra("loadingScKey", 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        timer.start();
    }

    @Override
    public final void onPause() {
        resumed = false;
        // Cancelling here keeps the timer from firing while the screen is in the background;
        // onResume starts it again.
        timer.cancel();
        super.onPause();
    }

    /**
     * The empty body skips super, so back presses cannot close the loading screen.
     */
    @Override
    public final void onBackPressed() {

    }
}
