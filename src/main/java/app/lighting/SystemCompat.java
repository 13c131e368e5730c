package app.lighting;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.widget.SeekBar;

import m3.y_2;

/**
 * Each method forwards its arguments unchanged to one platform call, so callers keep those calls
 * in one place.
 */
public abstract class SystemCompat {

    /** Sets whether the job requires storage that is not low. */
    public static void requireStorageNotLow(JobInfo.Builder builder, boolean lowStorage) {
        // The flag is passed through as given: true makes the job wait until storage is not low,
        // whatever the parameter is called.
        builder.setRequiresStorageNotLow(lowStorage);
    }

    /** Returns the availability notification channel. */
    public static NotificationChannel findAvailabilityChannel(NotificationManager man) {
        // Returns null until a channel with this id has been created.
        return man.getNotificationChannel("com.google.android.gms.availability");
    }

    /** Creates the availability notification channel. */
    public static NotificationChannel createAvailabilityChannel(String name) {
        // Uses the same id as the lookup above, so that lookup finds this channel once it is
        // registered.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** Silencing the channel. */
    public static void silenceChannel(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    /** Sets whether the job requires a battery that is not low. */
    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean lowBattery) {
          builder.setRequiresBatteryNotLow(lowBattery);
    }

    /** Requests pinning of a home screen widget. */
    public static void requestPinWidget(AppWidgetManager man, ComponentName provider, PendingIntent callback) {
        // Null extras means the pinned widget gets no initial options bundle.
        man.requestPinAppWidget(provider, null, callback);
    }

    /** Registers the broadcast receiver as exported. */
    public static void registerExportedReceiver(Context context, y_2 receiver, IntentFilter filter) {
        // With no permission and no handler, any app may send matching broadcasts, and they are
        // delivered on the main thread.
        context.registerReceiver(receiver, filter, null, null, Context.RECEIVER_EXPORTED);
    }

    /** Sets the colour mode of the configuration. */
    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }

    /** Sets the SeekBar minimum to 5. */
    public static void applySeekBarMin(SeekBar seekBar) {
        // Progress below 5 can no longer be selected.
        seekBar.setMin(5);
    }
}
