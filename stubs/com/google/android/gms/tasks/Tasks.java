/*
 * Stand-in for com.google.android.gms.tasks.Tasks (play-services-tasks): tasks that are already
 * complete. Listeners added to them run at once, on the calling thread.
 */
package com.google.android.gms.tasks;

public final class Tasks {
    public static <TResult> Task<TResult> forResult(final TResult result) {
        return new Task<TResult>() {
            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public TResult getResult() {
                return result;
            }

            @Override
            public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
                listener.onComplete(this);
                return this;
            }
        };
    }
}
