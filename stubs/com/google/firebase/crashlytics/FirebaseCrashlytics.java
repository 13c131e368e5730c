/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which cannot be
 * had here. Recorded exceptions go to the device log instead of a report server.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "Non-fatal exception", throwable);
    }
}
