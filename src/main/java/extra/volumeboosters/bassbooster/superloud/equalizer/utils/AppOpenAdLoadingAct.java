/*
 * Shows a loading layout while a SilentCountDownTimer built with 1000 and 500 runs. The timer is
 * started on every resume and cancelled on every pause, so it runs only between the two.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.rating.SilentCountDownTimer;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

public final class AppOpenAdLoadingAct extends AppCompatActivity {
    public final SilentCountDownTimer timer = new SilentCountDownTimer(1000L, 500L);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.app_open_ad_loading_activity);
    }

    /**
     * Left empty, so Back does not close this screen.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onPause() {
        timer.cancel();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        timer.start();
    }
}
