package helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Notification channel helpers the compiler moved out of the booster service (API 26+).
 */
public final class NotificationChannels {

    /** Left behind by the compiler with no visible effect; kept so the call site stays. */
    public static void ensureGroup() {
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }
}
