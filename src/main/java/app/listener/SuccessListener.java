/*
 * One class serves two callback roles, decided by how it is registered. target is cast to
 * NoArgCallback for review completion or to SettingsActivity for a permission result, so a
 * mismatched target throws ClassCastException.
 */
package app.listener;

import androidx.activity.result.ActivityResultCallback;

import ads.callback.NoArgCallback;

import app.tasks.ReviewTask;
import app.tasks.ReviewTaskListener;

import app.utils.ViewHelpersKt;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.settings.SettingsActivity;

/**
 * As a review-task listener, runs the callback once the review flow finished. As the settings
 * screen's notification-permission callback, granted refreshes the row, denied shows the settings
 * dialog.
 */
public class SuccessListener implements ActivityResultCallback<Boolean>, ReviewTaskListener {
    public final Object target;
    public final int kind;

    public SuccessListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The task's outcome is not read, so success and failure both run the callback.
     */
    @Override
    public final void onComplete(ReviewTask task) {
        ((NoArgCallback) this.target).onFinished();
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        SettingsActivity activity = (SettingsActivity) this.target;
        // Boolean.TRUE.equals treats a null result as denied.
        if (Boolean.TRUE.equals(granted)) {
            activity.updateNotificationState(true);
        } else {
            ViewHelpersKt.showSettingDialog(activity);
        }
    }
}
