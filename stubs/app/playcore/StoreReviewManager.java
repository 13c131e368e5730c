package app.playcore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.review.ReviewFlowParams;
import app.review.ReviewManager;
import app.tasks.ReviewTask;

/**
 * Stand-in for the Play Core review library's ReviewManager (no Play Store here): the request
 * succeeds with a ReviewInfo that skips the flow, as Play does when it shows no review screen.
 */
public final class StoreReviewManager implements ReviewManager {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public StoreReviewManager(Context context) {
        this.context = context;
    }

    @Override
    public ReviewTask requestReviewFlow() {
        ReviewTask task = new ReviewTask();
        // Succeeds at once with a skipped flow; the real manager queries the Play Store.
        task.complete(true, new ReviewFlowParams(null, true));
        return task;
    }
}
