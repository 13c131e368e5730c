/*
 * Shows the welcome-back layout while a DelayedActivityTimer, built with this activity, 500 and 4,
 * runs. onResume sets resumed and starts the timer, onPause clears resumed and cancels the timer,
 * and Back is ignored.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.DelayedActivityTimer;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

public final class WelcomBackActivity extends AppCompatActivity {
    /**
     * True only between onResume and onPause, and readable from outside since it is public.
     */
    public boolean resumed;
    public final DelayedActivityTimer timer;

    public WelcomBackActivity() {
        this.timer = new DelayedActivityTimer(this, 500L, 4);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_welcom_back);
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.resumed = false;
        this.timer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        this.timer.start();
    }

    public static final int DEFAULT_FLAG = 0;
}
