package app.tasks;

import java.util.ArrayList;

/**
 * Stand-in for the Play Core review library (not available here): its Task. It completes once,
 * with a result or as failed; listeners added before or after completion run once it is complete.
 */
public class ReviewTask {
    private boolean complete;
    private boolean successful;
    private Object result;
    private final ArrayList<ReviewTaskListener> listeners = new ArrayList<>();

    public final boolean isComplete() {
        return complete;
    }

    public final boolean isSuccessful() {
        return successful;
    }

    public final Object getResult() {
        return result;
    }

    public final ReviewTask addOnCompleteListener(ReviewTaskListener listener) {
        if (complete) {
            // Runs the listener at once on the calling thread, whereas the library posts it to the
            // main thread.
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public final void complete(boolean successful, Object result) {
        if (complete) {
            return;
        }
        this.complete = true;
        this.successful = successful;
        this.result = result;
        for (ReviewTaskListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
