package app.playcore;

import app.tasks.ReviewFlowTask;

/** Stand-in for the Play Core review library: Tasks.forResult. */
public final class ReviewTasks {
    public static ReviewFlowTask completedTask(Object result) {
        ReviewFlowTask task = new ReviewFlowTask();
        task.complete(true, result);
        return task;
    }
}
