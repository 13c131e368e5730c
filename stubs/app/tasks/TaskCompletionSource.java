package app.tasks;

/** Stand-in for the Play Core review library: its TaskCompletionSource for the review flow. */
public final class TaskCompletionSource {
    public final ReviewFlowTask task = new ReviewFlowTask();

    public final void setResult(Object result) {
        task.complete(true, result);
    }
}
