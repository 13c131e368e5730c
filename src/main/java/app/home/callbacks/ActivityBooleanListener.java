package app.home.callbacks;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import androidx.activity.result.ActivityResultCallback;
import app.equalizer.helper.EqualizerUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityBooleanListener implements ActivityResultCallback {

    public final HomeActivity activity;

    public ActivityBooleanListener(HomeActivity ctx) {
        this.activity = ctx;
    }

    @Override
    public final void onActivityResult(Object obj) {
        boolean z = false;
        // The value must be a Boolean; a null would fail when unboxed in the check below.
        Boolean it = (Boolean) obj;
        if (extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity.isPlayButtonVisible) {
            z = true;
        }
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only true leads to the notification-service check; false does nothing here.
        if (it) {
            EqualizerUtilsKt.checkNotificationService(activity);
        }
    }
}
