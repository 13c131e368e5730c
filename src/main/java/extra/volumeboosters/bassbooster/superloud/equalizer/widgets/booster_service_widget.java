/*
 * Home-screen widget provider that shows one of two buttons according to the stored boost level
 * and turns taps into broadcasts back to itself. Every redraw goes through updateWidgetViews,
 * which reads the boost level from PreferenceProvider. The start and stop handlers therefore store
 * the new level first, then redraw every placed instance, then start or stop the foreground
 * service through EqualizerUtilsKt. When their conditions fail, those handlers launch the app
 * instead. A "boosterwidget" preference, set in onEnabled and cleared in onDisabled, keeps the
 * Added toast to one showing per enable.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

import actions.ActionHandler;

import prefs.PreferenceWriter;

import app.rating.AppState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NotImplementedError;

import app.equalizer.helper.EqualizerUtilsKt;

import flags.AppFlags;

import prefs.PreferenceProvider;

import app.prefs.AppPrefsBase;

import logging.DebugLog;
import timber.log.Timber;

public final class booster_service_widget extends AppWidgetProvider implements ActionHandler {
    /**
     * Exactly one button is visible. Boost above 0 shows btn_start_service, and boost at 0 or
     * below shows btn_close_service. INVISIBLE keeps the hidden button's layout space.
     */
    public static void updateWidgetViews(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Each call builds new views and applies them with partiallyUpdateAppWidget, which merges
        // these visibility and click changes into the instance's current views instead of
        // replacing them.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.booster_service_widget);
        // The comparison is strict: the 0.0f stored by ACTION_CLOSE_FG2 counts as off, and the
        // 10.0f stored by ACTION_OPEN_FG2 counts as on.
        if (PreferenceProvider.getInstance(context).getBoostLevel() > 0.0f) {
            remoteViews.setViewVisibility(R.id.btn_start_service, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.btn_close_service, View.INVISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.btn_close_service, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.btn_start_service, View.INVISIBLE);
        }
        // Buttons are wired by state rather than by name. btn_close_service, shown while boost is
        // off, sends ACTION_OPEN_FG2, which starts boosting. btn_start_service, shown while boost
        // is on, sends ACTION_CLOSE_FG2, which stops it.
        remoteViews.setOnClickPendingIntent(R.id.btn_close_service, createActionIntent(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_OPEN_FG2"));
        remoteViews.setOnClickPendingIntent(R.id.btn_start_service, createActionIntent(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_CLOSE_FG2"));
        // Taps on widget4 send ACTION_OPEN_APP_BSTR, which onReceive answers by launching the app.
        remoteViews.setOnClickPendingIntent(R.id.widget4, createActionIntent(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_OPEN_APP_BSTR"));
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Every action uses request code 0, so the PendingIntents stay distinct only because their
     * actions differ. FLAG_IMMUTABLE is required by newer Android releases.
     */
    public static PendingIntent createActionIntent(Context context, String action) {
        // The intent names an explicit component, so the broadcast is delivered to this provider's
        // onReceive.
        Intent intent = new Intent(context, booster_service_widget.class);
        intent.setAction(action);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        return broadcast;
    }

    /**
     * The system calls this when the last placed instance is removed. With a null context the
     * preferences cannot be reached, so "boosterwidget" stays true and a later onEnabled shows no
     * toast.
     */
    @Override
    public final void onDisabled(Context context) {
        AppPrefsBase appPrefsBase;
        super.onDisabled(context);
        if (context != null) {
            appPrefsBase = PreferenceProvider.getInstance(context);
        } else {
            appPrefsBase = null;
        }
        if (appPrefsBase != null) {
            PreferenceWriter.putBoolean(appPrefsBase.prefs, "boosterwidget", false);
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("noti---<<<<");
        DebugLog.log();
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        Timber.Forest logger = Timber.Forest;
        logger.tag("noti---<<<<");
        DebugLog.log();
        // onEnabled fires for the first instance. The flag limits the toast to once until
        // onDisabled clears it.
        if (context != null) {
            // A missing key reads as false, so the first placement after install shows the toast.
            if (!PreferenceProvider.getInstance(context).prefs.getBoolean("boosterwidget", false)) {
                PreferenceWriter.putBoolean(PreferenceProvider.getInstance(context).prefs, "boosterwidget", true);
                Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles the widget's own click actions, then hands the intent to super.onReceive. A null
     * intent or action skips the switch, and so does an action that matches no case.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        RemoteViews remoteViews;
        AppWidgetManager appWidgetManager;
        PackageManager packageManager;
        Intent launchIntentForPackage;
        Timber.Forest logger = Timber.Forest;
        logger.tag("widgettest--1");
        DebugLog.log();
        ComponentName componentName = null;
        remoteViews = new RemoteViews(context != null ? context.getPackageName() : null, R.layout.booster_service_widget);
        appWidgetManager = AppWidgetManager.getInstance(context);
        // A null manager ends the method here, before super.onReceive, so no widget callback runs
        // for that broadcast.
        if (appWidgetManager == null) {
            return;
        }
        if (context != null && (packageManager = context.getPackageManager()) != null) {
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // which is why each change to the intent below checks for null first.
            launchIntentForPackage = packageManager.getLaunchIntentForPackage(context.getPackageName());
        } else {
            launchIntentForPackage = null;
        }
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        if (action != null) {
            // The hash only narrows the case; equals then confirms the action, so a different
            // string with the same hash does nothing.
            switch (action.hashCode()) {
                case -1724092571:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_OPEN_APP_BSTR")) {
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.setPackage(null);
                        }
                        if (launchIntentForPackage != null) {
                            // The flags are FLAG_ACTIVITY_NEW_TASK with
                            // FLAG_ACTIVITY_RESET_TASK_IF_NEEDED. A new task is needed when
                            // starting an activity from a receiver's context.
                            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        }
                        if (context != null) {
                            context.startActivity(launchIntentForPackage);
                        }
                    }
                    break;
                case 23379769:
                    // Sent by btn_close_service, the button shown while boost is 0 or below.
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_OPEN_FG2")) {
                        logger.tag("widgetbtn");
                        DebugLog.log();
                        logger.tag("BCR---");
                        String.valueOf(context);
                        DebugLog.log();
                        // Boost starts here only when the service is ready and Home is up.
                        // Otherwise the app is opened and boosterRequest is posted.
                        if (context != null && PreferenceProvider.isPostNotifPermitted(context) && AppFlags.isHomeVisible) {
                            remoteViews.setViewVisibility(R.id.btn_close_service, View.INVISIBLE);
                            remoteViews.setViewVisibility(R.id.btn_start_service, View.VISIBLE);
                            if (context != null) {
                                // context was checked non-null above, so componentName is always
                                // set on this path.
                                componentName = new ComponentName(context, booster_service_widget.class);
                            }
                            // Boost level 10 is stored before the widgets are redrawn from it; it
                            // is posted to observers, and the service is left to answer the
                            // notification's buttons, before it starts.
                            PreferenceProvider.getInstance(context).setBoostLevel(10.0f);
                            // Returns the ids of every placed instance of this provider; with none
                            // placed, the loop does nothing.
                            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
                            Intrinsics.checkNotNullExpressionValue(appWidgetIds, "getAppWidgetIds(...)");
                            // updateWidgetViews reads the 10.0f just stored, so every instance
                            // switches to showing btn_start_service.
                            for (int appWidgetId : appWidgetIds) {
                                updateWidgetViews(context, appWidgetManager, appWidgetId);
                                Timber.tag("update--2");
                                String.valueOf(appWidgetId);
                                DebugLog.log();
                            }
                            // The level is read back from preferences, so the value posted is the
                            // 10.0f just stored.
                            AppState.boostLevel.post(PreferenceProvider.getInstance(context).getBoostLevel());
                            // Cleared here, so a repeated tap takes the open-app path below until
                            // other code sets the flag again.
                            AppFlags.isHomeVisible = false;
                            EqualizerUtilsKt.startForegroundService(context);
                            break;
                        }
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.setPackage(null);
                        }
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        }
                        // Only this fallback posts a request; the ACTION_CLOSE_FG2 fallback just
                        // opens the app.
                        AppState.boosterRequest.post(Boolean.TRUE);
                        logger.tag("noti--_startbtn");
                        DebugLog.log();
                        if (context != null) {
                            context.startActivity(launchIntentForPackage);
                            break;
                        }
                    }
                    break;
                case 231465145:
                    // Changes neither the stored level nor the service. It only redraws every
                    // instance, so the button shown follows the level already stored, not this
                    // action.
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_CLSOE_SERVICE")) {
                        logger.tag("noti1-->closeservicewidget>--");
                        DebugLog.log();
                        remoteViews.setViewVisibility(R.id.btn_close_service, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.btn_start_service, View.INVISIBLE);
                        if (context != null) {
                            componentName = new ComponentName(context, booster_service_widget.class);
                        }
                        int[] appWidgetIds2 = appWidgetManager.getAppWidgetIds(componentName);
                        Intrinsics.checkNotNullExpressionValue(appWidgetIds2, "getAppWidgetIds(...)");
                        for (int appWidgetId : appWidgetIds2) {
                            if (context != null) {
                                updateWidgetViews(context, appWidgetManager, appWidgetId);
                            }
                            Timber.tag("update--2");
                            String.valueOf(appWidgetId);
                            DebugLog.log();
                        }
                        break;
                    }
                    break;
                case 1843575035:
                    // Same effect as ACTION_CLSOE_SERVICE: every instance is redrawn from the
                    // stored level, with no change to the level or the service.
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_START_FG")) {
                        logger.tag("noti1--actions8");
                        DebugLog.log();
                        remoteViews.setViewVisibility(R.id.btn_close_service, View.INVISIBLE);
                        remoteViews.setViewVisibility(R.id.btn_start_service, View.VISIBLE);
                        if (context != null) {
                            componentName = new ComponentName(context, booster_service_widget.class);
                        }
                        int[] appWidgetIds3 = appWidgetManager.getAppWidgetIds(componentName);
                        Intrinsics.checkNotNullExpressionValue(appWidgetIds3, "getAppWidgetIds(...)");
                        for (int appWidgetId : appWidgetIds3) {
                            if (context != null) {
                                updateWidgetViews(context, appWidgetManager, appWidgetId);
                            }
                            Timber.tag("update--2");
                            String.valueOf(appWidgetId);
                            DebugLog.log();
                        }
                        break;
                    }
                    break;
                case -1331903187:
                    // Sent by btn_start_service, the button shown while boost is above 0.
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_CLOSE_FG2")) {
                        logger.tag("widgettest---FG2");
                        DebugLog.log();
                        // Unlike ACTION_OPEN_FG2, stopping needs only notification permission, not
                        // Home being visible.
                        if (context != null && PreferenceProvider.isPostNotifPermitted(context)) {
                            remoteViews.setViewVisibility(R.id.btn_close_service, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.btn_start_service, View.INVISIBLE);
                            if (context != null) {
                                componentName = new ComponentName(context, booster_service_widget.class);
                            }
                            // Boost is set to 0 before the widgets are redrawn and the service
                            // stops, so the redraws show the off state.
                            PreferenceProvider.getInstance(context).setBoostLevel(0.0f);
                            int[] appWidgetIds4 = appWidgetManager.getAppWidgetIds(componentName);
                            Intrinsics.checkNotNullExpressionValue(appWidgetIds4, "getAppWidgetIds(...)");
                            // With 0.0f stored, each instance switches to showing
                            // btn_close_service.
                            for (int appWidgetId : appWidgetIds4) {
                                updateWidgetViews(context, appWidgetManager, appWidgetId);
                                Timber.tag("update--2");
                                String.valueOf(appWidgetId);
                                DebugLog.log();
                            }
                            EqualizerUtilsKt.stopForegroundService(context);
                            break;
                        }
                        // Without permission, the app is opened in a new task and the boost level
                        // and service are left unchanged.
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.setPackage(null);
                        }
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        }
                        if (context != null) {
                            context.startActivity(launchIntentForPackage);
                            break;
                        }
                    }
                    break;
            }
        }
        // The base class ignores the custom actions above. Only the system's widget broadcasts
        // lead on to onUpdate, onEnabled or onDisabled.
        super.onReceive(context, intent);
    }

    /**
     * Redraws each requested id from the stored boost level. A null argument fails the Intrinsics
     * checks before any redraw.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        for (int appWidgetId : appWidgetIds) {
            updateWidgetViews(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public final void onKeyChanged(String key) {
        throw new NotImplementedError();
    }

    @Override
    public final void reset() {
        throw new NotImplementedError();
    }
}
