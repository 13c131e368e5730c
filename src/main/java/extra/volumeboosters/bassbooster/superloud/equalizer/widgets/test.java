/*
 * Drives a home-screen app widget that shows play/pause and service start/close buttons and relays
 * taps to media playback and to a foreground booster service. Broadcasts arrive in onReceive,
 * which first lets the base provider dispatch the standard widget events and then matches the
 * action string. Status broadcasts flip view visibility and push it with partial updates to every
 * instance found through getComponentName. Tap actions either send media keys through the listener
 * held in AppState or open the app's launch activity when that isn't possible. Shared state lives
 * in static AppState and AppFlags fields and in the "testwidget" preference, which onEnabled and
 * onDisabled keep in step with whether any instance exists.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.widgets;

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
import extra.volumeboosters.bassbooster.superloud.equalizer.service.MusicNotificationListenerService;

import app.equalizer.helper.EqualizerUtilsKt;

import flags.AppFlags;

import java.util.Objects;

import prefs.PreferenceWriter;

import kotlin.text.StringsKt;

import prefs.PreferenceProvider;

import app.rating.AppState;

import r2.PermissionHelper;

import logging.DebugLog;
import timber.log.Timber;

import app.utils.WidgetUpdater;

public final class test extends AppWidgetProvider {

    /**
     * Identifies this provider so that getAppWidgetIds returns only the ids of its own instances;
     * every redraw loop in onReceive passes it.
     */
    public static ComponentName getComponentName(Context context) {
        return new ComponentName(context, test.class);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id in the array handed over by the system is redrawn in full by WidgetUpdater; an
        // empty array does nothing.
        for (int appWidgetId : appWidgetIds) {
            // Tell the AppWidgetManager to perform an update on the current app widget
            WidgetUpdater.updateWidget(context, appWidgetManager, appWidgetId);
            Timber.tag("widgettest--update--");
            DebugLog.log();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
        super.onEnabled(context);
        // The flag is read first so the "Added" toast shows once per enable cycle: it is set to
        // true here and cleared only in onDisabled, so adding a second instance while one already
        // exists shows nothing.
        if (!PreferenceProvider.getInstance(context).preferences.getBoolean("testwidget", false)) {
            PreferenceWriter.putBoolean(PreferenceProvider.getInstance(context).preferences, "testwidget", true);
            Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDisabled(Context context) {
        // Clearing the flag after the last instance is removed lets the next onEnabled show the
        // toast again.
        super.onDisabled(context);
        // Enter relevant functionality for when the last widget is disabled
        PreferenceWriter.putBoolean(PreferenceProvider.getInstance(context).preferences, "testwidget", false);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive runs before anything else so that the standard widget broadcasts still
        // reach onUpdate, onEnabled and onDisabled; those actions then fall through to the default
        // case below.
        super.onReceive(context, intent);
        // A fresh RemoteViews on the test layout is built for each broadcast. Each case sets only
        // the visibilities it needs and pushes them with partiallyUpdateAppWidget, which leaves
        // the other views of each instance as they were.
        RemoteViews remoteViews = new RemoteViews(context != null ? context.getPackageName() : null, R.layout.test);

        // Stays null when there is no context, no package manager, or no launchable activity in
        // the package; every open-app branch checks it before setting flags on it.
        Intent launchIntent = null;
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
            }
        }
        Timber.tag("widgettest--actions00");
        DebugLog.log();

        Intent serviceIntent = new Intent(context, MusicNotificationListenerService.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Without a manager no instance can be redrawn, so the broadcast is dropped before its
        // action is read.
        if (appWidgetManager == null) {
            return;
        }
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return;
        }
        switch (action) {
            case "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_OPEN_APP": {
                if (launchIntent != null) {
                    // The package is cleared, then NEW_TASK is set because a receiver has no
                    // activity to start from, and RESET_TASK_IF_NEEDED brings an existing task
                    // forward.
                    launchIntent.setPackage(null);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
                if (context != null) {
                    context.startActivity(launchIntent);
                }
                break;
            }
            case "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_ONCLIENTMETADATAUPDATE": {
                Timber.tag("widgettest--actions11");
                DebugLog.log();
                AppState.clientConnected = true;
                // This is a case-sensitive comparison against the literal text "null". An extra of
                // "null" gives hasTitle false and "Song" gives true. A missing extra also gives
                // true, because getStringExtra returns null and null does not equal "null".
                AppState.hasTitle = !StringsKt.equals(intent.getStringExtra("KEY_ONCLIENTMETADATAUPDATE"), "null", false);
                break;
            }
            case "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_CLIENT_CHANGE": {
                Timber.tag("widgettest--actions1");
                DebugLog.log();
                // A missing extra counts as not clearing.
                boolean clearing = intent.getBooleanExtra("KEY_ONCLIENTCHANGE", false);
                AppState.clientConnected = true;
                // Redraws only when clearing is requested and playback was marked active by the V2
                // state case. playbackActive itself is not changed here, so later clearing
                // broadcasts redraw again.
                if (clearing && AppState.playbackActive) {
                    remoteViews.setViewVisibility(R.id.play_btn, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.pause_btn, View.INVISIBLE);
                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(context != null ? getComponentName(context) : null);
                    for (int i = 0; i < appWidgetIds.length; i++) {
                        appWidgetManager.partiallyUpdateAppWidget(appWidgetIds[i], remoteViews);
                    }
                }
                break;
            }
            case "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_ONCLIENTTRANSPORTCONTROLUPDATE": {
                AppState.clientConnected = true;
                int transportControlFlags = intent.getIntExtra("KEY_ONCLIENTTRANSPORTCONTROLUPDATE", 0);
                Timber.tag("widgettest--actions10");
                DebugLog.log();
                // This is exact equality, not a bit test. A flags value combining
                // FLAG_KEY_MEDIA_POSITION_UPDATE with any other flag does not match, and a missing
                // extra gives 0, which does not match either. Inside the branch, clientConnected
                // ends up false even though it was set true just above.
                if (transportControlFlags == RemoteControlClient.FLAG_KEY_MEDIA_POSITION_UPDATE) {
                    remoteViews.setViewVisibility(R.id.play_btn, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.pause_btn, View.INVISIBLE);
                    AppState.clientConnected = false;
                    for (int appWidgetId : appWidgetManager.getAppWidgetIds(context != null ? getComponentName(context) : null)) {
                        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
                        Timber.tag("update--2");
                        String.valueOf(appWidgetId);
                        DebugLog.log();
                    }
                }
                break;
            }
            case "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_ONCLIENTPLAYBACKSTATEUPDATE": {
                Timber.tag("widgettest--actions2");
                DebugLog.log();
                // Shows play and hides pause whatever the extras say; the playing state itself is
                // handled by the V2 action below.
                remoteViews.setViewVisibility(R.id.play_btn, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.pause_btn, View.INVISIBLE);

                AppState.clientConnected = true;
                for (int appWidgetId : appWidgetManager.getAppWidgetIds(context != null ? getComponentName(context) : null)) {
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
                    Timber.tag("update--2");
                    String.valueOf(appWidgetId);
                    DebugLog.log();
                }
                break;
            }
            case "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_PLAYBACK_STATE_UPDATE_V2": {
                Timber.tag("widgettest--actions4");
                DebugLog.log();
                // A missing extra gives 0, which is not PLAYSTATE_PLAYING, so that broadcast takes
                // the else branch and shows the play button.
                int playbackState = intent.getIntExtra("KEY_ONCLIENTPLAYBACKSTATEUPDATE_V2", 0);
                AppState.clientConnected = true;
                Timber.tag("widgettest--actions4A");
                DebugLog.log();
                // Only the playing state sets playbackActive. The else branch redraws with play
                // visible but leaves playbackActive as it was.
                if (playbackState == RemoteControlClient.PLAYSTATE_PLAYING) {
                    AppState.playbackActive = true;
                    Timber.tag("widgettest--actions5");
                    DebugLog.log();
                    MusicNotificationListenerService listener = AppState.service;
                    if (listener != null) {
                        listener.getActiveNotifications();
                    }
                    remoteViews.setViewVisibility(R.id.play_btn, View.INVISIBLE);
                    remoteViews.setViewVisibility(R.id.pause_btn, View.VISIBLE);
                    for (int appWidgetId : appWidgetManager.getAppWidgetIds(context != null ? getComponentName(context) : null)) {
                        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
                        Timber.tag("update--2");
                        String.valueOf(appWidgetId);
                        DebugLog.log();
                    }
                } else {
                    Timber.tag("widgettest--actions7");
                    DebugLog.log();
                    remoteViews.setViewVisibility(R.id.play_btn, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.pause_btn, View.INVISIBLE);
                    for (int appWidgetId : appWidgetManager.getAppWidgetIds(context != null ? getComponentName(context) : null)) {
                        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
                        Timber.tag("update--2");
                        String.valueOf(appWidgetId);
                        DebugLog.log();
                    }
                }
                break;
            }
            case "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_START_FG": {
                Timber.tag("widgettest--actions14");
                DebugLog.log();
                // Clears any pending booster request. Each instance is then redrawn in full by
                // WidgetUpdater, which is called only with a context, so with a null context
                // nothing is redrawn.
                AppState.boosterRequest.setValue(Boolean.FALSE);
                remoteViews.setViewVisibility(R.id.service_start, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.service_close, View.INVISIBLE);
                for (int appWidgetId : appWidgetManager.getAppWidgetIds(context != null ? getComponentName(context) : null)) {
                    if (context != null) {
                        WidgetUpdater.updateWidget(context, appWidgetManager, appWidgetId);
                    }
                    Timber.tag("update--2");
                    String.valueOf(appWidgetId);
                    DebugLog.log();
                }
                break;
            }
            case "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_CLSOE_SERVICE": {
                Timber.tag("widgettest--actions12");
                DebugLog.log();
                // Shows the close view and hides the start view on every instance through partial
                // updates.
                remoteViews.setViewVisibility(R.id.service_close, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.service_start, View.INVISIBLE);
                for (int appWidgetId : appWidgetManager.getAppWidgetIds(context != null ? getComponentName(context) : null)) {
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
                    Timber.tag("update--2");
                    String.valueOf(appWidgetId);
                    DebugLog.log();
                }
                break;
            }
            case "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_APP_OPEN_TEST": {
                Timber.tag("widgettest--actions001");
                DebugLog.log();
                // The service must be allowed to run and Home must be up. If either fails, the app
                // is asked to start the service itself and is opened instead.
                if (context != null && PreferenceProvider.isPostNotifPermitted(context) && AppFlags.isHomeVisible) {
                    remoteViews.setViewVisibility(R.id.service_start, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.service_close, View.INVISIBLE);
                    // The gain is set before the widgets are redrawn from it, and the enabled
                    // state is posted before the foreground service starts, so the service starts
                    // with these values already in place.
                    PreferenceProvider.getInstance(context).setBoostLevel(10.0F);
                    // The redraw runs after setBoostLevel(10.0F), so WidgetUpdater works from the
                    // new level. The same stored value is then posted to boostLevel for observers.
                    // isHomeVisible is cleared, so a repeat tap takes the else branch and opens
                    // the app while the flag stays false.
                    for (int appWidgetId : appWidgetManager.getAppWidgetIds(getComponentName(context))) {
                        WidgetUpdater.updateWidget(context, appWidgetManager, appWidgetId);
                        Timber.tag("update--2");
                        String.valueOf(appWidgetId);
                        DebugLog.log();
                    }
                    AppState.boostLevel.setValue(PreferenceProvider.getInstance(context).getBoostLevel());
                    AppFlags.isHomeVisible = false;
                    EqualizerUtilsKt.startForegroundService(context);
                } else {
                    Timber.tag("widgettest--actions003");
                    DebugLog.log();
                    // TRUE is posted on boosterRequest and the app is then opened, leaving the
                    // start to the app; ACTION_START_FG posts FALSE to clear the request.
                    AppState.boosterRequest.setValue(Boolean.TRUE);
                    if (launchIntent != null) {
                        launchIntent.setPackage(null);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    }
                    if (context != null) {
                        context.startActivity(launchIntent);
                    }
                }
                break;
            }
            case "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_APP_OPEN_TEST1": {
                // Only isPostNotifPermitted is checked here, not AppFlags.isHomeVisible as in
                // the start case. Stopping is attempted whenever the system reports the service
                // running.
                if (context != null && PreferenceProvider.isPostNotifPermitted(context)) {
                    remoteViews.setViewVisibility(R.id.service_start, View.INVISIBLE);
                    remoteViews.setViewVisibility(R.id.service_close, View.VISIBLE);
                    // The gain is reset to 0 before the widgets are redrawn and the service is
                    // stopped.
                    PreferenceProvider.getInstance(context).setBoostLevel(0.0F);
                    // setBoostLevel(0.0F) comes first, so the redraw reflects zero gain before
                    // stopForegroundService is called.
                    for (int appWidgetId : appWidgetManager.getAppWidgetIds(getComponentName(context))) {
                        // Tell the AppWidgetManager to perform an update on the current app widget
                        WidgetUpdater.updateWidget(context, appWidgetManager, appWidgetId);
                        Timber.tag("update--2");
                        String.valueOf(appWidgetId);
                        DebugLog.log();
                    }
                    EqualizerUtilsKt.stopForegroundService(context);
                } else {
                    // Without the notification permission or a context, the service is not
                    // stopped. The launch activity is opened instead, and unlike the start case,
                    // boosterRequest is not set.
                    if (launchIntent != null) {
                        launchIntent.setPackage(null);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    }
                    if (context != null) {
                        context.startActivity(launchIntent);
                    }
                }
                break;
            }
            case "2": { //pause
                Timber.tag("widgettest--pause>");
                DebugLog.log();
                Timber.tag("widgettest--pause>");
                Objects.toString(context);
                DebugLog.log();
                // "2" and "4" both send the same KEYCODE_MEDIA_PLAY_PAUSE toggle together with
                // hasTitle. They differ only in that this case sets clientConnected false and "4"
                // sets it true. The key is sent only if a listener is held in AppState.service.
                if (context != null && PermissionHelper.canControlMedia(context)) {
                    serviceIntent.setAction("extra.volumeboosters.bassbooster.superloud.equalizer.service.ACTION_PAUSE");
                    AppState.clientConnected = false;
                    MusicNotificationListenerService listener = AppState.service;
                    if (listener != null) {
                        listener.sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, AppState.hasTitle);
                    }
                } else {
                    Timber.tag("widgettest--pause>");
                    DebugLog.log();
                    if (launchIntent != null) {
                        launchIntent.setPackage(null);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    }
                    // When media control isn't permitted or there is no context, openAppRequest is
                    // posted TRUE and the launch activity is started.
                    AppState.openAppRequest.setValue(Boolean.TRUE);
                    if (context != null) {
                        context.startActivity(launchIntent);
                    }
                }
                break;
            }
            case "4": { //play
                Timber.tag("widgettest--play>");
                DebugLog.log();

                Timber.tag("widgettest--play>");
                Objects.toString(context);
                DebugLog.log();
                // Uses the same permission gate as "2"; on success clientConnected becomes true
                // before the toggle key is sent.
                if (context != null && PermissionHelper.canControlMedia(context)) {
                    serviceIntent.setAction("extra.volumeboosters.bassbooster.superloud.equalizer.service.ACTION_PLAY");
                    Timber.tag("widgettest--play>");
                    DebugLog.log();
                    AppState.clientConnected = true;
                    MusicNotificationListenerService listener = AppState.service;
                    if (listener != null) {
                        listener.sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, AppState.hasTitle);
                    }
                } else {
                    if (launchIntent != null) {
                        launchIntent.setPackage(null);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    }
                    AppState.openAppRequest.setValue(Boolean.TRUE);
                    if (context != null) {
                        context.startActivity(launchIntent);
                    }
                }
                break;
            }
            case "10": { //next
                // Unlike "2" and "4", this case makes no canControlMedia check. The key is sent
                // whenever AppState.service is set, with TRUE passed in place of hasTitle.
                MusicNotificationListenerService listener = AppState.service;
                if (listener != null) {
                    listener.sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT, Boolean.TRUE);
                } else {
                    if (launchIntent != null) {
                        launchIntent.setPackage(null);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    }
                    AppState.openAppRequest.setValue(Boolean.TRUE);
                    if (context != null) {
                        context.startActivity(launchIntent);
                    }
                }
                break;
            }
            case "16": { //previous
                Timber.tag("widgettest--play");
                DebugLog.log();
                // Like "10", this case is gated only on AppState.service and sends
                // KEYCODE_MEDIA_PREVIOUS with TRUE. Without the service, the app is opened with
                // openAppRequest set.
                if (AppState.service != null) {
                    serviceIntent.setAction("extra.volumeboosters.bassbooster.superloud.equalizer.service.ACTION_PREVIOUS");
                    MusicNotificationListenerService listener = AppState.service;
                    if (listener != null) {
                        listener.sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS, Boolean.TRUE);
                    }
                } else {
                    if (launchIntent != null) {
                        launchIntent.setPackage(null);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    }
                    AppState.openAppRequest.setValue(Boolean.TRUE);
                    if (context != null) {
                        context.startActivity(launchIntent);
                    }
                }
                break;
            }
            // Any other action, including the standard widget broadcasts already passed to
            // super.onReceive, changes nothing here.
            default:
                break;
        }
    }
}
