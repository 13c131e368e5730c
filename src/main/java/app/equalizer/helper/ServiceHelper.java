package app.equalizer.helper;

import android.content.Context;

/**
 * The booster service helpers of EqualizerUtilsKt under the name some callers use.
 */
public final class ServiceHelper {

    public static void startForegroundService(Context context) {
        EqualizerUtilsKt.startForegroundService(context);
    }

    public static void stopForegroundService(Context context) {
        EqualizerUtilsKt.stopForegroundService(context);
    }
}
