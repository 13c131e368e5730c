/*
 * Reacts to a finished request for review info. On success it either treats the flow as done at
 * once or launches PlayCoreDialogWrapperActivity with a result receiver and waits on that task. In
 * both cases it hands the callback to a SuccessListener. On failure it calls the callback
 * directly. The manager given to the constructor supplies the Handler the receiver posts on.
 */
package app.settings.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.tasks.ReviewFlowTask;
import app.tasks.TaskCompletionSource;
import app.tasks.ReviewTask;
import app.tasks.ReviewTaskListener;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.review.ReviewFlowParams;
import app.review.ReviewInfo;
import app.review.ReviewManager;
import app.review.ReviewResultReceiver;

import ads.callback.NoArgCallback;

import app.listener.SuccessListener;

import app.playcore.ReviewTasks;
import app.playcore.StoreReviewManager;

public final class ReviewFlowListener implements ReviewTaskListener {

    /**
     * Launch context and window source for the wrapper activity on the success path.
     */
    public final Activity activity;
    public final ReviewManager reviewManager;
    public final NoArgCallback callback;

    /**
     * The StoreReviewManager is stored as the ReviewManager and cast back to StoreReviewManager in
     * onComplete.
     */
    public ReviewFlowListener(StoreReviewManager reviewManager, Activity activity, NoArgCallback callback) {
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onComplete(ReviewTask it) {
        ReviewManager reviewManager = this.reviewManager;
        Activity activity = this.activity;
        if (it.isSuccessful()) {
            StoreReviewManager storeReviewManager = (StoreReviewManager) reviewManager;
            ReviewInfo reviewInfo = (ReviewInfo) it.getResult();
            // The result is expected to be a ReviewFlowParams; any other ReviewInfo would throw
            // ClassCastException here.
            ReviewFlowParams reviewFlowParams = (ReviewFlowParams) reviewInfo;
            ReviewFlowTask reviewFlowTask;
            // With skipFlow set, no activity starts. An already completed task lets the callback
            // run at once through the same listener.
            if (reviewFlowParams.skipFlow) {
                reviewFlowTask = ReviewTasks.completedTask(null);
            } else {
                Handler handler = (Handler) storeReviewManager.handler;
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewFlowParams.confirmationIntent);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource completionSource = new TaskCompletionSource();
                // The receiver posts on the review manager's handler and completes completionSource.task,
                // which is what the callback below waits on.
                intent.putExtra("result_receiver", new ReviewResultReceiver(handler, completionSource));
                activity.startActivity(intent);
                reviewFlowTask = completionSource.task;
            }
            reviewFlowTask.addOnCompleteListener(new SuccessListener(this.callback, 3));
            return;
        }
        // On the failure path the callback is optional and is simply skipped when null.
        NoArgCallback noArgCallback = this.callback;
        if (noArgCallback != null) {
            noArgCallback.onFinished();
        }
    }
}
