/*
 * Starts the subscription activity from the given activity, so the new screen opens in that
 * activity's task.
 */
package app.views;

import android.app.Activity;
import android.content.Intent;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity._SubScriptionActivity;

/** The upgrade row's action: opens the subscription screen. */
public final class SubscriptionScreen {
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, _SubScriptionActivity.class));
    }
}
