/*
 * Runs a home-screen widget that shows whether the equalizer is on or off, and turns taps into
 * broadcasts back to itself. The system calls onUpdate for each placed widget, and updateWidget
 * draws it from the stored equalizer switch. updateWidget also attaches one PendingIntent per tap
 * target through widgetAction. Those broadcasts come back through onReceive. For the power
 * actions, onReceive passes a value to AppState.equalizerRequest and opens the app; for the two
 * _APP actions, it redraws every widget of this provider. onEnabled and onDisabled keep the
 * "equlizerwidget" preference in step with whether any widget of this provider is placed.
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

import androidx.lifecycle.e0_2;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

import java.util.Objects;

import app.prefs.AppPrefs;
import app.prefs.AppPrefsBase;

import app.rating.AppState;

import prefs.PreferenceWriter;

import prefs.PreferenceProvider;

import kotlin.jvm.internal.Intrinsics;

import logging.DebugLog;

import timber.log.Timber;

public final class equalizer_widget extends AppWidgetProvider {
    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        // The framework calls onDisabled when the last widget of this provider is removed. With a
        // null context the write is skipped, so the flag keeps its last value.
        AppPrefsBase appPrefs = context != null ? PreferenceProvider.getInstance(context) : null;
        if (appPrefs != null) {
            PreferenceWriter.putBoolean(appPrefs.prefs, "equlizerwidget", false);
        }
        Timber.tag("widgettest---<<<<");
        DebugLog.log();
    }

    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onEnabled(context);
        Timber.tag("widgettest---<<<<");
        DebugLog.log();
        // The write and the "Added" toast happen only when the flag is false, so enabling while
        // the flag is already true shows nothing.
        if (PreferenceProvider.getInstance(context).prefs.getBoolean("equlizerwidget", false)) {
            return;
        }
        PreferenceWriter.putBoolean(PreferenceProvider.getInstance(context).prefs, "equlizerwidget", true);
        Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent launchIntentForPackage;
        PackageManager packageManager;
        ComponentName componentName = null;
        RemoteViews remoteViews = new RemoteViews(context != null ? context.getPackageName() : null, R.layout.equalizer_widget);
        // Without a manager nothing is handled. The return also skips super.onReceive, so standard
        // widget broadcasts are not dispatched in that case.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager == null) {
            return;
        }
        // This is the app's own launcher intent, shared by the three actions that open the app.
        if (context == null || (packageManager = context.getPackageManager()) == null) {
            launchIntentForPackage = null;
        } else {
            launchIntentForPackage = packageManager.getLaunchIntentForPackage(context.getPackageName());
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("posstatus2--2");
        e0_2 powerState = AppState.equalizerRequest;
        Objects.toString(powerState.d());
        DebugLog.log();
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // Each case is picked by the action's hashCode and then confirmed with equals, because
            // different strings can share a hash. An unknown action, or a null intent or action,
            // matches nothing and goes straight to super.onReceive.
            switch (action.hashCode()) {
                case -608262565:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_EQ_OFF_APP")) {
                        logger.tag("posstatus2---<<<<3");
                        DebugLog.log();
                        // The off views are shown and the on views are hidden.
                        remoteViews.setViewVisibility(R.id.eq_power_off, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.eq_powerOn, View.INVISIBLE);
                        remoteViews.setViewVisibility(R.id.eq_on, View.INVISIBLE);
                        remoteViews.setViewVisibility(R.id.eq_off, View.VISIBLE);
                        // updateWidget builds fresh views for each id from the stored equalizer
                        // switch, so what each widget shows follows that switch.
                        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(context != null ? new ComponentName(context, equalizer_widget.class) : componentName);
                        Intrinsics.checkNotNullExpressionValue(appWidgetIds, "getAppWidgetIds(...)");
                        for (int appWidgetId : appWidgetIds) {
                            if (context != null) {
                                updateWidget(context, appWidgetManager, appWidgetId);
                            }
                            Timber.tag("update--2");
                            new StringBuilder("").append(appWidgetId);
                            DebugLog.log();
                        }
                        break;
                    } else {
                        break;
                    }
                case 1953406037:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_EQ_ON")) {
                        // The power actions hand a value to equalizerRequest before opening the
                        // app: 0 here for ACTION_EQ_ON, and 1 for ACTION_EQ_OFF.
                        AppState.equalizerRequest.f(0);
                        logger.tag("posstatus2--2");
                        new StringBuilder("").append(powerState.d());
                        DebugLog.log();
                        if (launchIntentForPackage != null) {
                            // Clearing the package keeps the launcher intent's component but drops
                            // its package restriction. FLAG_ACTIVITY_NEW_TASK is needed to start
                            // an activity from a receiver's context. RESET_TASK_IF_NEEDED brings
                            // an existing task of the app forward from its launcher entry.
                            launchIntentForPackage.setPackage(null);
                        }
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        }
                        if (context != null) {
                            // With a null context, this case leaves through the break after the
                            // if.
                            context.startActivity(launchIntentForPackage);
                            break;
                        }
                    } else {
                        break;
                    }
                    break;
                case 681219863:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_EQ_ON_APP")) {
                        logger.tag("posstatus2---<<<<2");
                        DebugLog.log();
                        remoteViews.setViewVisibility(R.id.eq_power_off, View.INVISIBLE);
                        remoteViews.setViewVisibility(R.id.eq_powerOn, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.eq_on, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.eq_off, View.INVISIBLE);
                        // This is the same redraw as the off branch. Both _APP actions only
                        // refresh widgets and change no equalizer state.
                        int[] appWidgetIds2 = appWidgetManager.getAppWidgetIds(context != null ? new ComponentName(context, equalizer_widget.class) : componentName);
                        Intrinsics.checkNotNullExpressionValue(appWidgetIds2, "getAppWidgetIds(...)");
                        for (int appWidgetId : appWidgetIds2) {
                            if (context != null) {
                                updateWidget(context, appWidgetManager, appWidgetId);
                            }
                            Timber.tag("update--2");
                            new StringBuilder("").append(appWidgetId);
                            DebugLog.log();
                        }
                        break;
                    } else {
                        break;
                    }
                case 23375273:
                    // Sent by taps on widget3. It only opens the app, with the same intent setup
                    // as the power actions.
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_OPEN_APP")) {
                        logger.tag("eq_tag--8");
                        DebugLog.log();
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
                    } else {
                        break;
                    }
                    break;
                case 426044825:
                    if (action.equals("extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_EQ_OFF")) {
                        // Sent by the eq_powerOn button. The value 1 is the opposite of the 0 that
                        // ACTION_EQ_ON passes.
                        AppState.equalizerRequest.f(1);
                        logger.tag("posstatus2--23");
                        new StringBuilder("").append(powerState.d());
                        DebugLog.log();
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
        // AppWidgetProvider's own handling runs after the custom actions and dispatches system
        // widget broadcasts to onUpdate, onEnabled and onDisabled. The custom actions pass through
        // it without effect there.
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // Each id given by the system is redrawn separately; an empty array does nothing.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
            Timber.tag("--onupdate");
            new StringBuilder("").append(appWidgetId);
            DebugLog.log();
        }
    }

    /**
     * Redraws one equalizer widget from the equalizer switch. The power button on show asks for the
     * opposite state; the rest of the widget opens the app.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.equalizer_widget);
        // Exactly one view of each pair, eq_powerOn/eq_power_off and eq_on/eq_off, is made
        // visible. With the switch on, for example, eq_powerOn and eq_on show and the other two
        // are hidden.
        boolean on = new AppPrefs(context).isEqSwitchOn();
        remoteViews.setViewVisibility(R.id.eq_powerOn, on ? View.VISIBLE : View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.eq_on, on ? View.VISIBLE : View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.eq_power_off, on ? View.INVISIBLE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.eq_off, on ? View.INVISIBLE : View.VISIBLE);
        // The power-on button sends ACTION_EQ_OFF and the power-off button sends ACTION_EQ_ON, so
        // a tap asks for the state opposite to the one shown.
        remoteViews.setOnClickPendingIntent(R.id.eq_powerOn, widgetAction(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_EQ_OFF"));
        remoteViews.setOnClickPendingIntent(R.id.eq_power_off, widgetAction(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_EQ_ON"));
        remoteViews.setOnClickPendingIntent(R.id.widget3, widgetAction(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_OPEN_APP"));
        // updateAppWidget replaces the widget's whole view state with this fully built
        // RemoteViews.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    private static PendingIntent widgetAction(Context context, String action) {
        // The explicit component class means the broadcast goes only to this provider's onReceive.
        Intent intent = new Intent(context, equalizer_widget.class);
        intent.setAction(action);
        // Every tap target uses request code 0. Their PendingIntents stay distinct because Intent
        // equality compares actions, and each target has its own action. FLAG_IMMUTABLE gives the
        // explicit mutability that newer Android versions require. FLAG_UPDATE_CURRENT reuses a
        // matching PendingIntent instead of creating another.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
