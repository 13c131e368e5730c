/*
 * createChannel builds a new channel with the given id and name at high importance. It does not
 * register it, so the caller must still pass it to NotificationManager.createNotificationChannel.
 */
package helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Notification channel helpers of the booster service (API 26+).
 */
public final class NotificationChannels {

    /** Does nothing; kept so the call site stays. */
    public static void ensureGroup() {
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }
}
