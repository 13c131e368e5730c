/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which cannot be had
 * here. Logged events go to the device log instead of an analytics server.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        // In this stub only the event name is logged and params are dropped.
        Log.d("FirebaseAnalytics", "Event: " + name);
    }
}
