/*
 * Stand-in for com.google.android.gms.tasks.Task (play-services-tasks), which cannot be had here.
 * Only the members the app and the other stand-ins call.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
