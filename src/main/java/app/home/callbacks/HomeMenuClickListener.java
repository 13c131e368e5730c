/*
 * Handles toolbar item taps with a one-shot guard. The first tap sets the shared flag, starts the
 * matching screen and schedules a runnable on the toolbar. Taps that arrive before that runnable
 * runs are swallowed.
 */
package app.home.callbacks;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity._SubScriptionActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.settings.SettingsActivity;
import kotlin.jvm.internal.Ref;

/**
 * Home's toolbar menu: premiumID opens the subscription screen, settingsID the settings.
 * The flag blocks repeated taps until DelayResetRunnable (mode 0) clears it 1000 ms later.
 */
public final class HomeMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final Ref.BooleanRef flag;
    public final int kind;
    public final HomeActivity activity;

    public HomeMenuClickListener(Ref.BooleanRef flag, int kind, HomeActivity activity) {
        this.flag = flag;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A tap while the flag is set still returns true, so it counts as handled without opening
        // anything.
        if (flag.element) {
            return true;
        }
        // The flag is set for every item, including ones matching neither id, so any tap starts
        // the wait.
        flag.element = true;
        if (item.getItemId() == R.id.premiumID) {
            activity.startActivity(new Intent(activity, _SubScriptionActivity.class));
        } else if (item.getItemId() == R.id.settingsID) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        }
        // Posting on the toolbar view runs the reset on the UI thread after the delay.
        activity.getBinding().topAppBar.postDelayed(new DelayResetRunnable(flag, 0), 1000L);
        return true;
    }
}
