/*
 * Handles an activity result whose value is a Boolean: a true result makes EqualizerUtilsKt check
 * the notification service for the home activity, and a false result does nothing.
 */
package app.home.callbacks;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import androidx.activity.result.ActivityResultCallback;
import app.equalizer.helper.EqualizerUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityBooleanListener implements ActivityResultCallback {

    public final HomeActivity activity;

    public ActivityBooleanListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        boolean playButtonVisible = false;
        Boolean granted = (Boolean) result;
        if (extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity.isPlayButtonVisible) {
            playButtonVisible = true;
        }
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Unboxing here means a null result throws NullPointerException instead of counting as
        // false.
        if (granted) {
            EqualizerUtilsKt.checkNotificationService(activity);
        }
    }
}
