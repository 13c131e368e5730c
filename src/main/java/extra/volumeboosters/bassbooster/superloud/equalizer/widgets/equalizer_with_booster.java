/*
 * Drives a home-screen widget that toggles the app's volume boost and sends play, pause, next,
 * previous and stop media keys through a listener service. updateWidget draws one instance from
 * the stored boost level and HomeActivity.isPlayButtonVisible, and wires each button to a
 * broadcast aimed back at this class. onReceive matches that broadcast's action, or a playback
 * update action, and then changes shared state in PreferenceProvider, AppState and AppFlags, sends
 * a media key through the service held in AppState, redraws the placed instances, or opens the
 * app's launch activity. Standard widget broadcasts are handled afterwards by super.onReceive,
 * which calls onUpdate, onEnabled and onDisabled.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RemoteControlClient;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.service.MusicNotificationListenerService;

import app.equalizer.helper.EqualizerUtilsKt;

import java.util.Objects;

import prefs.PreferenceWriter;


import app.rating.AppState;

import timber.log.Timber;

import logging.DebugLog;

import prefs.PreferenceProvider;

import flags.AppFlags;

/**
 * Declares no fields. All state read or written here lives in PreferenceProvider, AppState,
 * AppFlags and HomeActivity statics, so each broadcast works from values that outlive the receiver
 * instance handling it.
 */
public final class equalizer_with_booster extends AppWidgetProvider {

    /**
     * Identifies this provider to AppWidgetManager. getAppWidgetIds with it returns the id of
     * every placed instance, or an empty array when none is placed, in which case the redraw loops
     * in onReceive do nothing.
     */
    public static ComponentName getComponentName(Context context) {
        return new ComponentName(context, equalizer_with_booster.class);
    }

    public static PendingIntent createActionIntent(Context context, String action) {
        Intent intent = new Intent(context, equalizer_with_booster.class);
        intent.setAction(action);
        // Every action uses request code 0, yet each still gets its own PendingIntent because the
        // Intent action takes part in matching, so play's "4" does not replace pause's "2".
        // FLAG_UPDATE_CURRENT reuses a matching intent, and FLAG_IMMUTABLE gives the explicit
        // mutability that current Android requires.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return broadcast;
    }

    /**
     * Builds a complete layout for one instance and replaces whatever it showed before, so the
     * boost views, the play/pause views and every click target are set again on each call.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.equalizer_with_booster);
        // Any boost level above 0 shows the "on" state, and 0 or less shows the "off" state.
        // INVISIBLE, not GONE, so hidden views keep their place in the layout.
        if (PreferenceProvider.getInstance(context).getBoostLevel() > 0.0f) {
            remoteViews.setViewVisibility(R.id.btn_start_srvc, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.eq_on_bstr, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.eq_off_bstr, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.btn_close_srvc, View.INVISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.btn_close_srvc, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.eq_off_bstr, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.btn_start_srvc, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.eq_on_bstr, View.INVISIBLE);
        }
        // A true flag shows pause and hides play, and a false flag does the opposite. The value
        // comes from a static field in HomeActivity, so it is whatever was last stored there in
        // this process.
        if (HomeActivity.isPlayButtonVisible) {
            Timber.tag("widgettest--update if--");
            DebugLog.log();
            remoteViews.setViewVisibility(R.id.btn_pause, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.btn_play, View.INVISIBLE);
        } else {
            Timber.tag("widgettest--update else--");
            DebugLog.log();
            remoteViews.setViewVisibility(R.id.btn_pause, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.btn_play, View.VISIBLE);
        }
        // Each tap broadcasts back to this class and lands in onReceive. Play sends "4", pause
        // "2", next "10" and previous "16", which onReceive matches by their hash codes 52, 50,
        // 1567 and 1573.
        remoteViews.setOnClickPendingIntent(R.id.btn_play, createActionIntent(context, "4"));
        remoteViews.setOnClickPendingIntent(R.id.btn_pause, createActionIntent(context, "2"));
        remoteViews.setOnClickPendingIntent(R.id.btn_next, createActionIntent(context, "10"));
        remoteViews.setOnClickPendingIntent(R.id.btn_previous, createActionIntent(context, "16"));
        // The button shown while the boost is above 0 sends EQ_SRVC_OFF, and the one shown at 0 or
        // less sends EQ_SRVC_ON, so each tap flips the boost. A tap on widget2 opens the app.
        remoteViews.setOnClickPendingIntent(R.id.btn_start_srvc, createActionIntent(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_EQ_SRVC_OFF"));
        remoteViews.setOnClickPendingIntent(R.id.btn_close_srvc, createActionIntent(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_EQ_SRVC_ON"));
        remoteViews.setOnClickPendingIntent(R.id.widget2, createActionIntent(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_APP_OPEN_EQ"));
        // updateAppWidget replaces the instance's whole view tree. This differs from the
        // partiallyUpdateAppWidget calls in onReceive, which merge changes into what is already
        // shown.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Android calls this after the last instance is removed. Clearing "eqboosterwidget" lets the
     * "Added" toast in onEnabled appear again the next time an instance is placed.
     */
    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        PreferenceProvider instance = PreferenceProvider.getInstance(context);
        PreferenceWriter.putBoolean(instance.preferences, "eqboosterwidget", false);
    }

    /**
     * Runs when the first instance is placed. The toast shows only when "eqboosterwidget" was
     * false, and setting the flag keeps it from repeating.
     */
    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        PreferenceProvider instance = PreferenceProvider.getInstance(context);
        if (!instance.preferences.getBoolean("eqboosterwidget", false)) {
            PreferenceProvider instance2 = PreferenceProvider.getInstance(context);
            PreferenceWriter.putBoolean(instance2.preferences, "eqboosterwidget", true);
            Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show();
        }
        Timber.tag("noti1---<<<<");
        DebugLog.log();
    }

    /**
     * Handles the widget's own click actions and the playback update actions, then always passes
     * the intent to super, unless the early return fires. super dispatches the standard widget
     * broadcasts to onUpdate, onEnabled and onDisabled. Custom actions also reach super but match
     * none of those.
     */
    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("noti1--1");
        Objects.toString(context);
        Objects.toString(intent);
        DebugLog.log();
        // One RemoteViews is built before the switch and shared by whichever branch runs. Branches
        // that push it use partiallyUpdateAppWidget, so only the visibilities set in that branch
        // change, and the click targets set by updateWidget stay in place.
        RemoteViews remoteViews = new RemoteViews(context != null ? context.getPackageName() : null, R.layout.equalizer_with_booster);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // A null manager returns before super.onReceive, so in that case no standard widget
        // callback runs for this broadcast either.
        if (appWidgetManager == null) {
            return;
        }
        PackageManager packageManager = context != null ? context.getPackageManager() : null;
        // The launch intent is looked up before the action is known because many branches fall
        // back to opening the app. It is null when context is null or the package has no launcher
        // entry.
        Intent launchIntentForPackage = packageManager != null ? packageManager.getLaunchIntentForPackage(context.getPackageName()) : null;
        Intent serviceIntent = new Intent(context, MusicNotificationListenerService.class);
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // index is declared once for the whole switch. Each case runs at most one loop, so the
            // count always starts at 0.
            int index = 0;
            // The case is picked by hashCode and then confirmed with equals. For example,
            // "2".hashCode() is 50, and "10" is 49*31+48 = 1567. The equals check is needed
            // because different strings can share a hash. An action with no listed hash, or one
            // that fails its equals check, does nothing here and is left to super.
            switch (action.hashCode()) {
                case -801753646:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_EQ_SRVC_OFF")) {
                        // With the booster enabled, the boost is zeroed, every widget is redrawn,
                        // a media stop key is sent and the foreground service stopped.
                        // Otherwise the app is opened instead.
                        if (context != null && PreferenceProvider.isPostNotifPermitted(context)) {
                            remoteViews.setViewVisibility(R.id.btn_close_srvc, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.btn_start_srvc, View.INVISIBLE);
                            remoteViews.setViewVisibility(R.id.eq_on_bstr, View.INVISIBLE);
                            remoteViews.setViewVisibility(R.id.eq_off_bstr, View.VISIBLE);
                            // The 0 must be stored before the loop, because updateWidget reads the
                            // boost level. Since 0 is not above 0, every instance is redrawn in
                            // the off state.
                            PreferenceProvider instance = PreferenceProvider.getInstance(context);
                            instance.setBoostLevel(0.0f);
                            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(getComponentName(context));
                            int length = appWidgetIds.length;
                            while (index < length) {
                                int widgetId = appWidgetIds[index];
                                updateWidget(context, appWidgetManager, widgetId);
                                Timber.tag("update--2");
                                String.valueOf(widgetId);
                                DebugLog.log();
                                index++;
                            }
                            serviceIntent.setAction("extra.volumeboosters.bassbooster.superloud.equalizer.service.ACTION_STOP");
                            MusicNotificationListenerService musicService = AppState.service;
                            if (musicService != null) {
                                // The stop key is sent only when AppState holds a service
                                // instance. Without one, the boost is still zeroed and
                                // stopForegroundService still runs.
                                musicService.sendMediaKey(KeyEvent.KEYCODE_MEDIA_STOP, Boolean.TRUE);
                            }
                            EqualizerUtilsKt.stopForegroundService(context);
                        } else {
                            if (launchIntentForPackage != null) {
                                // Clearing the package leaves the intent's component to pick the
                                // activity. FLAG_ACTIVITY_NEW_TASK is needed because a receiver
                                // context has no task of its own, and RESET_TASK_IF_NEEDED brings
                                // an existing task forward as a launcher tap does.
                                launchIntentForPackage.setPackage(null);
                            }
                            if (launchIntentForPackage != null) {
                                launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            }
                            if (context != null) {
                                context.startActivity(launchIntentForPackage);
                            }
                        }
                    }
                    break;
                case 1084166781:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_PLAYBACK_STATE_UPDATE_V2")) {
                        logger.tag("noti1--1--actions3");
                        DebugLog.log();
                        // Only PLAYSTATE_PLAYING counts as playing. Any other value, including 0 when
                        // the extra is missing, shows the play button. intent cannot be null here
                        // because the action came from it.
                        int playbackState = intent.getIntExtra("KEY_ONCLIENTPLAYBACKSTATEUPDATE_V2", 0);
                        AppState.isPlaying = true;
                        if (playbackState == RemoteControlClient.PLAYSTATE_PLAYING) {
                            // playbackActive is set true only on PLAYING, and nothing in this
                            // class sets it back to false. The CLIENT_CHANGE case reads it to
                            // decide whether to show the play button.
                            AppState.playbackActive = true;
                            logger.tag("noti1--1--4");
                            DebugLog.log();
                            MusicNotificationListenerService musicService = AppState.service;
                            if (musicService != null) {
                                musicService.getActiveNotifications();
                            }
                            remoteViews.setViewVisibility(R.id.btn_play, View.INVISIBLE);
                            remoteViews.setViewVisibility(R.id.btn_pause, View.VISIBLE);
                        } else {
                            logger.tag("noti1--1--10");
                            DebugLog.log();
                            remoteViews.setViewVisibility(R.id.btn_play, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.btn_pause, View.INVISIBLE);
                        }
                        // Instances are updated partially, so the click intents from updateWidget
                        // are kept. For example, a PLAYING state hides play and shows pause on
                        // every placed instance.
                        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(context != null ? getComponentName(context) : null);
                        int length = appWidgetIds.length;
                        while (index < length) {
                            appWidgetManager.partiallyUpdateAppWidget(appWidgetIds[index], remoteViews);
                            index++;
                        }
                    }
                    break;
                case -995694340:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_EQ_SRVC_ON")) {
                        logger.tag("BCR");
                        DebugLog.log();
                        logger.tag("BCR---");
                        String.valueOf(context);
                        DebugLog.log();
                        // The app is opened instead of starting the boost when there is no
                        // context, the booster is disabled, or Home is not up.
                        if (context == null || !PreferenceProvider.isPostNotifPermitted(context) || !AppFlags.isHomeVisible) {
                            // boosterRequest is set true only on this launch path. ACTION_START_FG
                            // is the case that sets it false again.
                            AppState.boosterRequest.setValue(Boolean.TRUE);
                            if (launchIntentForPackage != null) {
                                launchIntentForPackage.setPackage(null);
                            }
                            if (launchIntentForPackage != null) {
                                launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            }
                            if (context != null) {
                                context.startActivity(launchIntentForPackage);
                            }
                        } else {
                            remoteViews.setViewVisibility(R.id.btn_close_srvc, View.INVISIBLE);
                            remoteViews.setViewVisibility(R.id.btn_start_srvc, View.VISIBLE);
                            // The boost level of 10, the volume update and the foreground service
                            // start run once, before every placed widget is redrawn.
                            PreferenceProvider instance = PreferenceProvider.getInstance(context);
                            instance.setBoostLevel(10.0f);
                            // The level is read back from PreferenceProvider rather than passed as
                            // 10.0f, so AppState.boostLevel matches what the preference store
                            // holds.
                            AppState.boostLevel.setValue(PreferenceProvider.getInstance(context).getBoostLevel());
                            // Clearing isHomeVisible makes the next ON action take the launch
                            // branch above for as long as the flag stays false.
                            AppFlags.isHomeVisible = false;
                            EqualizerUtilsKt.startForegroundService(context);
                            // updateWidget sees the stored 10.0f, which is above 0, so every
                            // placed instance is drawn in the on state, with the OFF click target
                            // showing.
                            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(getComponentName(context));
                            int length = appWidgetIds.length;
                            while (index < length) {
                                int widgetId = appWidgetIds[index];
                                updateWidget(context, appWidgetManager, widgetId);
                                Timber.tag("update--2");
                                String.valueOf(widgetId);
                                DebugLog.log();
                                index++;
                            }
                        }
                    }
                    break;
                case 165144063:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_ONCLIENTMETADATAUPDATE")) {
                        logger.tag("noti1--1--actions6");
                        DebugLog.log();
                        AppState.isPlaying = true;
                        // hasMetadata is true unless the extra contains the substring "null"
                        // anywhere. For example, "Artist - null" gives false. The value is later
                        // passed with the play/pause key.
                        AppState.hasMetadata = !intent.getStringExtra("KEY_ONCLIENTMETADATAUPDATE").contains("null");
                        // This branch sets no visibilities on the shared RemoteViews, so the
                        // partial update changes nothing that is shown.
                        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(context != null ? getComponentName(context) : null);
                        int length = appWidgetIds.length;
                        while (index < length) {
                            appWidgetManager.partiallyUpdateAppWidget(appWidgetIds[index], remoteViews);
                            index++;
                        }
                    }
                    break;
                case 235568710:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_APP_OPEN_EQ")) {
                        // This action opens the app with no check at all. Play, pause, next and
                        // previous open it only when their own check fails.
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.setPackage(null);
                        }
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        }
                        if (context != null) {
                            context.startActivity(launchIntentForPackage);
                        }
                    }
                    break;
                case -393992793:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_CLIENT_CHANGE")) {
                        logger.tag("noti1--1--actions1");
                        DebugLog.log();
                        // The extra defaults to false when absent, and then nothing is pushed.
                        // Only true together with an earlier PLAYING state, tracked by
                        // playbackActive, switches instances to the play button. isPlaying is set
                        // true either way.
                        boolean clearing = intent.getBooleanExtra("KEY_ONCLIENTCHANGE", false);
                        AppState.isPlaying = true;
                        if (clearing && AppState.playbackActive) {
                            remoteViews.setViewVisibility(R.id.btn_play, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.btn_pause, View.INVISIBLE);
                            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(context != null ? getComponentName(context) : null);
                            int length = appWidgetIds.length;
                            while (index < length) {
                                appWidgetManager.partiallyUpdateAppWidget(appWidgetIds[index], remoteViews);
                                index++;
                            }
                        }
                    }
                    break;
                case 50:
                    if (action.equals("2")) {
                        logger.tag("noti1--1--pause>");
                        DebugLog.log();
                        // Play and pause are gated on the "notifPerm" preference, which defaults
                        // to false when unset, rather than on isPostNotifPermitted. When the
                        // preference is false, openAppRequest is set true and the app is opened.
                        if (context != null && PreferenceProvider.getInstance(context).preferences.getBoolean("notifPerm", false)) {
                            serviceIntent.setAction("extra.volumeboosters.bassbooster.superloud.equalizer.service.ACTION_PAUSE");
                            // Pause sets isPlaying false and play sets it true, but the same
                            // toggle key is sent in both cases.
                            AppState.isPlaying = false;
                            MusicNotificationListenerService musicService = AppState.service;
                            if (musicService != null) {
                                musicService.sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, AppState.hasMetadata);
                            }
                        } else {
                            if (launchIntentForPackage != null) {
                                launchIntentForPackage.setPackage(null);
                            }
                            if (launchIntentForPackage != null) {
                                launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            }
                            AppState.openAppRequest.setValue(Boolean.TRUE);
                            if (context != null) {
                                context.startActivity(launchIntentForPackage);
                            }
                        }
                    }
                    break;
                case 52:
                    if (action.equals("4")) {
                        logger.tag("noti1--1--play>");
                        DebugLog.log();
                        if (context != null && PreferenceProvider.getInstance(context).preferences.getBoolean("notifPerm", false)) {
                            logger.tag("widgettest--play>");
                            DebugLog.log();
                            serviceIntent.setAction("extra.volumeboosters.bassbooster.superloud.equalizer.service.ACTION_PLAY");
                            AppState.isPlaying = true;
                            MusicNotificationListenerService musicService = AppState.service;
                            if (musicService != null) {
                                // Play sends the same toggle key as pause, so the player's own
                                // state decides which way it goes. hasMetadata is passed as the
                                // second argument in both.
                                musicService.sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, AppState.hasMetadata);
                            }
                        } else {
                            if (launchIntentForPackage != null) {
                                launchIntentForPackage.setPackage(null);
                            }
                            if (launchIntentForPackage != null) {
                                launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            }
                            AppState.openAppRequest.setValue(Boolean.TRUE);
                            if (context != null) {
                                context.startActivity(launchIntentForPackage);
                            }
                        }
                    }
                    break;
                case 1567:
                    if (action.equals("10")) {
                        // Next and previous are gated on AppState.service being set, not on
                        // the "notifPerm" preference.
                        if (AppState.service != null) {
                            serviceIntent.setAction("extra.volumeboosters.bassbooster.superloud.equalizer.service.ACTION_NEXT");
                            MusicNotificationListenerService musicService = AppState.service;
                            if (musicService != null) {
                                // Next and previous send their key with TRUE as the second
                                // argument, while play and pause pass AppState.hasMetadata there.
                                musicService.sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT, Boolean.TRUE);
                            }
                        } else {
                            if (launchIntentForPackage != null) {
                                launchIntentForPackage.setPackage(null);
                            }
                            if (launchIntentForPackage != null) {
                                launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            }
                            AppState.openAppRequest.setValue(Boolean.TRUE);
                            if (context != null) {
                                context.startActivity(launchIntentForPackage);
                            }
                        }
                    }
                    break;
                case 1573:
                    if (action.equals("16")) {
                        logger.tag("noti1--1--play");
                        DebugLog.log();
                        if (AppState.service != null) {
                            serviceIntent.setAction("extra.volumeboosters.bassbooster.superloud.equalizer.service.ACTION_PREVIOUS");
                            MusicNotificationListenerService musicService = AppState.service;
                            if (musicService != null) {
                                musicService.sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS, Boolean.TRUE);
                            }
                        } else {
                            if (launchIntentForPackage != null) {
                                launchIntentForPackage.setPackage(null);
                            }
                            if (launchIntentForPackage != null) {
                                launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            }
                            AppState.openAppRequest.setValue(Boolean.TRUE);
                            if (context != null) {
                                context.startActivity(launchIntentForPackage);
                            }
                        }
                    }
                    break;
                case 231465145:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_CLSOE_SERVICE")) {
                        logger.tag("noti1--1--actions7");
                        DebugLog.log();
                        remoteViews.setViewVisibility(R.id.btn_close_srvc, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.btn_start_srvc, View.INVISIBLE);
                        remoteViews.setViewVisibility(R.id.eq_on_bstr, View.INVISIBLE);
                        remoteViews.setViewVisibility(R.id.eq_off_bstr, View.VISIBLE);
                        // Instances are redrawn only when context is non-null. updateWidget takes
                        // the on/off state from the stored boost level, not from the visibilities
                        // set just above, so the off state appears only if the boost is already 0
                        // or less.
                        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(context != null ? getComponentName(context) : null);
                        int length = appWidgetIds.length;
                        while (index < length) {
                            int widgetId = appWidgetIds[index];
                            if (context != null) {
                                updateWidget(context, appWidgetManager, widgetId);
                            }
                            Timber.tag("update--2");
                            String.valueOf(widgetId);
                            DebugLog.log();
                            index++;
                        }
                    }
                    break;
                case 1843575035:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_START_FG")) {
                        logger.tag("noti1--1--actions8");
                        DebugLog.log();
                        // This clears the boosterRequest that EQ_SRVC_ON set to true when it had
                        // to open the app.
                        AppState.boosterRequest.setValue(Boolean.FALSE);
                        remoteViews.setViewVisibility(R.id.btn_close_srvc, View.INVISIBLE);
                        remoteViews.setViewVisibility(R.id.btn_start_srvc, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.eq_off_bstr, View.INVISIBLE);
                        remoteViews.setViewVisibility(R.id.eq_on_bstr, View.VISIBLE);
                        // As in the close-service case, updateWidget reads the stored boost level,
                        // so an instance shows the on state only when that level is above 0.
                        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(context != null ? getComponentName(context) : null);
                        int length = appWidgetIds.length;
                        while (index < length) {
                            int widgetId = appWidgetIds[index];
                            if (context != null) {
                                updateWidget(context, appWidgetManager, widgetId);
                            }
                            Timber.tag("update--2");
                            String.valueOf(widgetId);
                            DebugLog.log();
                            index++;
                        }
                    }
                    break;
                case 1487114904:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_ONCLIENTPLAYBACKSTATEUPDATE")) {
                        logger.tag("noti1--1--actions2");
                        DebugLog.log();
                        // This playback update ignores any extras and always shows the play button
                        // on every instance, unlike the V2 action, which reads the state.
                        remoteViews.setViewVisibility(R.id.btn_play, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.btn_pause, View.INVISIBLE);
                        AppState.isPlaying = true;
                        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(context != null ? getComponentName(context) : null);
                        int length = appWidgetIds.length;
                        while (index < length) {
                            appWidgetManager.partiallyUpdateAppWidget(appWidgetIds[index], remoteViews);
                            index++;
                        }
                    }
                    break;
                case 1345610276:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_ONCLIENTTRANSPORTCONTROLUPDATE")) {
                        logger.tag("noti1--1--actions5");
                        DebugLog.log();
                        AppState.isPlaying = true;
                        int transportControlFlags = intent.getIntExtra("KEY_ONCLIENTTRANSPORTCONTROLUPDATE", 0);
                        // Only this exact value switches to the play button and clears isPlaying. Any
                        // other value leaves isPlaying true and pushes a partial update with
                        // nothing changed.
                        if (transportControlFlags == RemoteControlClient.FLAG_KEY_MEDIA_POSITION_UPDATE) {
                            remoteViews.setViewVisibility(R.id.btn_play, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.btn_pause, View.INVISIBLE);
                            AppState.isPlaying = false;
                        }
                        // Instances are updated partially here too, so a matching flag shows the
                        // play button without touching the click targets or the boost views.
                        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(context != null ? getComponentName(context) : null);
                        int length = appWidgetIds.length;
                        for (int i = 0; i < length; i++) {
                            appWidgetManager.partiallyUpdateAppWidget(appWidgetIds[i], remoteViews);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        super.onReceive(context, intent);
    }

    /**
     * Reached through super.onReceive with the ids to refresh. Each id gets a full redraw through
     * updateWidget, and an empty array does nothing.
     */
    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
            Timber.tag("service98--onupdate");
            String.valueOf(appWidgetId);
            DebugLog.log();
        }
    }
}
