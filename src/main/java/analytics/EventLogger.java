/*
 * Sends the event through the per-context Firebase Analytics instance with a null bundle, so no
 * parameters are attached.
 */
package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs a named analytics event without parameters. */
public final class EventLogger {
    public static void logEvent(Context context, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, null);
    }
}
