package app.tasks;

/** Stand-in for the Play Core review library: its OnCompleteListener. */
public interface ReviewTaskListener {
    void onComplete(ReviewTask task);
}
