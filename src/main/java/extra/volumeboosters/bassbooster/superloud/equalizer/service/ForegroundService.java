/*
 * Runs the volume booster as a foreground service whose custom notification shows the boost level
 * as text and a progress bar, with buttons to stop, lower and raise it. onCreate creates the
 * notification channel on Android 8 and later, picks the RemoteViews layout from a remote config
 * value and broadcasts a start action to three widget providers. showNotification then fills those
 * views and calls startForeground. Button taps come back to onStartCommand as intents carrying
 * action strings; these step the level stored in PreferenceProvider and EqualizerState and apply
 * it to the shared LoudnessEnhancer. onDestroy zeroes the stored level and tells the widgets that
 * the service has closed.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.service;

import a0.s_2;

import actions.ActionHandler;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RemoteViews;

import app.home.callbacks.EqualizerState;

import app.lighting.SystemCompat;

import kotlin.ResultKt;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.booster_service_widget;
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.equalizer_with_booster;
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.test;

import flags.AppFlags;

import helpers.NotificationChannels;

import kotlin.jvm.internal.Intrinsics;

import logging.DebugLog;
import timber.log.Timber;


import prefs.PreferenceProvider;

import s6.c_2;

import core.ResultChecks;
import kotlin.Unit;


public class ForegroundService extends Service {

    /**
     * Set to this service in onStartCommand. onDestroy calls listener.reset only once this is
     * non-null, so a service that never received a start command skips the reset.
     */
    public ForegroundService instance;
    /**
     * Static, so it is shared by every instance. onStartCommand hands it each non-null action
     * string before the service acts on that action itself.
     */
    public static ActionHandler listener;
    /**
     * Must match the id of the channel created in onCreate, because showNotification gives the
     * notification builder this same value.
     */
    public final String channelId = "boosterChannel";
    /**
     * Every startForeground call reuses this id, so each refresh replaces the previous
     * notification rather than adding another one.
     */
    public final int notificationId = 70;
    public final int iconRes = R.drawable.service_ico;
    /**
     * Created in onCreate. Until then, every step in showNotification and updateProgress that is
     * guarded by a null check leaves the custom view untouched.
     */
    public RemoteViews notificationViews;
    /**
     * Read from remote config in onCreate. It selects the notification layout and is passed to
     * HomeActivity as the themeNameKey extra.
     */
    public long themeId;

    /**
     * Builds an explicit intent for clazz, so the broadcast reaches only that receiver class in
     * this app; it carries the given action and no extras.
     */
    public static void sendAction(Context context, Class<?> clazz, String action) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, clazz);
        intent.setAction(action);
        context.sendBroadcast(intent);
    }

    /**
     * Returns null, so clients cannot bind to this service; it works only through the intents
     * handled in onStartCommand.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Refreshes the progress bar, writes the coloured level text and the title into
     * notificationViews, and wires the three buttons back to this service. It then builds the
     * notification and makes the service foreground. Call it after onCreate has created
     * notificationViews.
     */
    public final void showNotification() {
        updateProgress();
        int boostProgress = (int) PreferenceProvider.getInstance(this).getBoostLevel();

        String boostTextFull = getString(R.string.volume_upto) + " " + boostProgress + "%";

        SpannableStringBuilder spannable = new SpannableStringBuilder(boostTextFull);

        // Skips the label and the single space, so the colour covers the number and the percent
        // sign. With a 9-character label and level 45, the text is 13 characters long and the span
        // runs from index 10 to 13.
        int startIndex = getString(R.string.volume_upto).length() + 1;
        int endIndex = boostTextFull.length();

        spannable.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FF8F0B")),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        if (notificationViews != null) {
            notificationViews.setTextViewText(R.id.volumetv, spannable);
        }

        if (notificationViews != null) {
            notificationViews.setTextViewText(R.id.titleID, getString(R.string.app_name));
        }
        // Up to Android 11 the extra layout row is shown and the image gets 20 pixels of padding
        // on each side; on later versions that row is hidden.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            if (notificationViews != null) {
                notificationViews.setViewVisibility(R.id.notifLay1ID, View.VISIBLE);
            }
            if (notificationViews != null) {
                notificationViews.setViewPadding(R.id.image, 20, 20, 20, 20);
            }
            Timber.tag("service");
            DebugLog.log();

        } else {
            if (notificationViews != null) {
                notificationViews.setViewVisibility(R.id.notifLay1ID, View.GONE);
            }
            Timber.tag("service");
            DebugLog.log();

        }


        if (notificationViews != null) {
            // Each button targets this service explicitly, so a tap arrives in onStartCommand with
            // its action string. The three intents share request code 0 but differ in action, so
            // the system keeps them as separate PendingIntents.
            ComponentName componentName = new ComponentName(this, ForegroundService.class);
            Intent stopIntent = new Intent("StopBooster");
            stopIntent.setComponent(componentName);
            PendingIntent stopPendingIntent = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE);
            notificationViews.setOnClickPendingIntent(R.id.closeBoosterID, stopPendingIntent);

            // Decrease button
            Intent decreaseIntent = new Intent("DecreaseBooster");
            decreaseIntent.setComponent(componentName);
            PendingIntent decreasePendingIntent = PendingIntent.getService(this, 0, decreaseIntent, PendingIntent.FLAG_IMMUTABLE);
            notificationViews.setOnClickPendingIntent(R.id.leftSoundIcID, decreasePendingIntent);

            // Increase button
            Intent increaseIntent = new Intent("IncreaseBooster");
            increaseIntent.setComponent(componentName);
            PendingIntent increasePendingIntent = PendingIntent.getService(this, 0, increaseIntent, PendingIntent.FLAG_IMMUTABLE);
            notificationViews.setOnClickPendingIntent(R.id.rightSoundIcID, increasePendingIntent);
        }


        // Any exception while building or posting the notification goes to c_2.a().b, and in that
        // case this call does not make the service foreground.
        try {
            s_2 builder = new s_2(getApplicationContext(), channelId);

            builder.w.icon = iconRes;
            builder.e = s_2.b(getString(R.string.app_name));

            // Tapping the notification opens HomeActivity. CLEAR_TOP with SINGLE_TOP reuses an
            // existing instance instead of stacking a new one, and FLAG_UPDATE_CURRENT replaces
            // the themeNameKey extra in any existing PendingIntent.
            Intent notificationIntent = new Intent(this, HomeActivity.class);
            notificationIntent.putExtra("themeNameKey", themeId);

            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
            builder.g = pendingIntent;
            builder.j = 1;

            builder.t = notificationViews;
            builder.p = "service";
            builder.n = false;
            builder.o = true;
            builder.w.sound = null;
            builder.w.audioStreamType = -1;
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
            builder.w.audioAttributes = audioAttributes;
            builder.s = 1;
            builder.c(false);


            // startForeground posts the notification and makes the service foreground on every
            // API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 and later the built notification is checked for null before use;
                // earlier versions pass it straight to startForeground.
                Notification notification = builder.a();
                if (notification != null) {
                    startForeground(notificationId, notification);
                }
            } else {
                startForeground(notificationId, builder.a());
            }
            Timber.tag("WOW");
            DebugLog.log();
        } catch (Exception e) {
            c_2.a().b(e);
        }
    }

    /**
     * The bar maximum is fixed at 100, and the value is PreferenceProvider's boost level truncated to
     * int, so 45.7 shows as 45.
     */
    public final void updateProgress() {
        Timber.tag("equal123");
        DebugLog.log();

        if (notificationViews != null) {
            notificationViews.setProgressBar(R.id.notificationBoosterProgressID, 100, (int) PreferenceProvider.getInstance(this).getBoostLevel(), false);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Read first, because the layout choice below depends on it and showNotification later
        // puts this value into the HomeActivity intent.
        themeId = config.RemoteConfig.getInstance().getLong("service_desing_priority");

        Timber.tag("service98---2");
        DebugLog.log();

        // Holds Unit on success or a Kotlin failure value wrapping the throwable. exceptionOrNull
        // then extracts any error, so a channel failure does not stop the rest of onCreate.
        Object channelResult;
        try {
            // Notification channels exist only from Android 8. On older versions this block is
            // skipped and the result is still a success.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String channelName = getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(channelName, "getString(...)");

                String channelDescription = getString(R.string.volume_booster_is_enabled);
                Intrinsics.checkNotNullExpressionValue(channelDescription, "getString(...)");

                NotificationChannels.ensureGroup();

                NotificationChannel notificationChannel = NotificationChannels.createChannel(channelId, channelName);
                notificationChannel.setDescription(channelDescription);
                SystemCompat.silenceChannel(notificationChannel);

                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            channelResult = Unit.INSTANCE;
        } catch (Throwable th) {
            channelResult = ResultKt.createFailure(th);
        }
        Throwable error = ResultChecks.exceptionOrNull(channelResult);
        if (error != null) {
            c_2.a().b(error);
        }

        // Layout depends on the configured design priority
        if (themeId == 1L) {
            notificationViews = new RemoteViews(getPackageName(), R.layout.booster_notification_lay);
        } else if (themeId == 2L) {
            notificationViews = new RemoteViews(getPackageName(), R.layout.booster_notification_updated);
        } else {
            notificationViews = new RemoteViews(getPackageName(), R.layout.booster_notification_updated);
        }
        // Tells each widget provider that the service has started; onDestroy sends the matching
        // close action to the same three classes.
        sendAction(this, equalizer_with_booster.class, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_START_FG");
        sendAction(this, test.class, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_START_FG");
        sendAction(this, booster_service_widget.class, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_START_FG");

        DebugLog.log();
    }

    @Override
    public final void onDestroy() {
        sendAction(this, booster_service_widget.class, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_CLSOE_SERVICE");
        sendAction(this, test.class, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_CLSOE_SERVICE");
        sendAction(this, equalizer_with_booster.class, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_CLSOE_SERVICE");

        DebugLog.log();
        DebugLog.log();
        try {
            // Zeroing the stored level here means a later start begins from 0. This holds
            // whichever path ended the service: StopBooster, a decrease below 0, the
            // stopforeground action or a removed task.
            PreferenceProvider.getInstance(this).setBoostLevel(0);

            if (instance != null && listener != null) {
                listener.reset();
            }

            stopForeground(true);
            stopSelf();
        } catch (Throwable th) {
            th.printStackTrace();
        }

        super.onDestroy();
    }


    /**
     * Dispatches on the intent action, comparing it for equality in each branch. A null intent, as
     * the system may deliver under START_STICKY, matches none of the branches and only sets
     * instance.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog.log();
        try {
            instance = this;

            if (intent != null) {
                intent.getAction();
            }
            DebugLog.log();
            if (listener != null && intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    listener.onKeyChanged(action);
                }
            }
            // StopBooster zeroes only the in-memory level here; the stored level is cleared by
            // onDestroy once stopSelf takes effect.
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "StopBooster")) {
                DebugLog.log();
                EqualizerState.boostLevel = 0.0f;
                stopSelf();
            }

            DebugLog.log();
            // Each press raises the level by 10, capped at 100, so 95 becomes 100.
            // LoudnessEnhancer takes its target gain in millibels, so 100 maps to 1000 mB, which
            // is 10 dB.
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "IncreaseBooster")) {
                DebugLog.log();

                // While AppFlags.isHomeVisible is set, Home's dial applies increase and decrease
                // presses, so they are ignored here.
                if (!AppFlags.isHomeVisible) {
                    DebugLog.log();
                    float boostLevel = PreferenceProvider.getInstance(this).getBoostLevel();
                    DebugLog.log();
                    // With a stored level of 45.7 the new level is 55.7. The cast truncates before
                    // multiplying, so the gain is 55 × 10 = 550 mB while 55.7 is stored.
                    float newBoostLevel = boostLevel + 10;
                    if (newBoostLevel > 100) {
                        newBoostLevel = 100;
                    }

                    LoudnessEnhancer loudnessEnhancer = EqualizerState.loudness;
                    if (loudnessEnhancer != null) {
                        loudnessEnhancer.setTargetGain((int) newBoostLevel * 10);
                    }

                    // The preference, EqualizerState and the notification are updated in that
                    // order, so the redrawn bar and text read the new level from
                    // PreferenceProvider.
                    PreferenceProvider.getInstance(this).setBoostLevel(newBoostLevel);
                    EqualizerState.boostLevel = newBoostLevel;

                    updateProgress();
                    showNotification();
                }
            }
            DebugLog.log();
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "DecreaseBooster")) {
                DebugLog.log();
                float boostLevel = PreferenceProvider.getInstance(this).getBoostLevel();
                DebugLog.log();

                // The level is read before this check either way, but presses only take effect
                // while Home is not visible, as with increase.
                if (!AppFlags.isHomeVisible) {
                    DebugLog.log();
                    float newBoostLevel = boostLevel - 10;
                    // A level below 10 cannot step down. For example, 5 would give -5, so the
                    // service stops instead of storing a negative value, and onDestroy then stores
                    // 0. From 30 the new level is 20 and the gain is 200 mB.
                    if (newBoostLevel < 0) {
                        EqualizerState.boostLevel = 0.0f;
                        stopSelf();
                    } else {
                        DebugLog.log();
                        if (EqualizerState.loudness != null) {
                            EqualizerState.loudness.setTargetGain((int) newBoostLevel * 10);
                        }
                        PreferenceProvider.getInstance(this).setBoostLevel(newBoostLevel);
                        EqualizerState.boostLevel = newBoostLevel;
                        updateProgress();
                        showNotification();
                    }
                }
            }

            if (intent != null) {
                intent.getAction();
            }

            DebugLog.log();
            DebugLog.log();

            // The startforeground action posts the notification through showNotification. The
            // stopforeground action below ends the service in the same way as StopBooster.
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "extra.volumeboosters.bassbooster.superloud.equalizer.action.startforeground")) {

                DebugLog.log();
                showNotification();
            }

            DebugLog.log();
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "extra.volumeboosters.bassbooster.superloud.equalizer.action.stopforeground")) {
                DebugLog.log();
                EqualizerState.boostLevel = 0.0f;
                stopSelf();
            }

        } catch (Throwable th) {
            // Any throwable from the branches above is passed to c_2.a().b, and the method still
            // returns START_STICKY.
            th.getMessage();
            DebugLog.log();
            DebugLog.log();
            c_2.a().b(th);
        }
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        DebugLog.log();
        DebugLog.log();
        // Swiping the app away clears the boost level and the home-visible flag, then tears the
        // service down.
        EqualizerState.boostLevel = 0.0f;

        // Clearing the flag lets the notification's increase and decrease presses take effect
        // again the next time the service runs.
        AppFlags.isHomeVisible = false;

        stopSelf();
    }
}
