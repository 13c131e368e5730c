/*
 * Redraws one home-screen widget from scratch on each call. It builds a RemoteViews from the test
 * layout. It shows one of two service buttons based on the saved boost level, and one of play or
 * pause based on AppState.clientConnected. It then binds every button to a broadcast back to the
 * test receiver, each with its own action string. updateAppWidget replaces the widget's views with
 * this set, so every visibility and click target must be set here each time.
 */
package app.utils;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import app.rating.AppState;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.test;

import prefs.PreferenceProvider;

/**
 * Full redraw of the player widget (layout test), as equalizer_with_booster.updateWidget does for
 * its own: the boost level picks the service button, the player state picks play or pause, and
 * every button sends its action back to the widget.
 */
public final class WidgetUpdater {

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.test);
        // Only a level above 0 counts as boosted. A level of 0.0 shows service_close and hides
        // service_start, and 0.5 does the opposite.
        boolean boosted = PreferenceProvider.getInstance(context).getBoostLevel() > 0.0f;
        remoteViews.setViewVisibility(R.id.service_start, boosted ? View.VISIBLE : View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.service_close, boosted ? View.INVISIBLE : View.VISIBLE);
        // While clientConnected is true the pause button is shown, and otherwise the play button;
        // the two are never visible together.
        remoteViews.setViewVisibility(R.id.pause_btn, AppState.clientConnected ? View.VISIBLE : View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.play_btn, AppState.clientConnected ? View.INVISIBLE : View.VISIBLE);
        remoteViews.setOnClickPendingIntent(R.id.play_btn, widgetAction(context, "4"));
        remoteViews.setOnClickPendingIntent(R.id.pause_btn, widgetAction(context, "2"));
        remoteViews.setOnClickPendingIntent(R.id.nextbtn, widgetAction(context, "10"));
        remoteViews.setOnClickPendingIntent(R.id.previousbtn, widgetAction(context, "16"));
        // As on the other widgets, the button shown when on turns the boost off and the other one
        // turns it on.
        remoteViews.setOnClickPendingIntent(R.id.service_close, widgetAction(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_APP_OPEN_TEST"));
        remoteViews.setOnClickPendingIntent(R.id.service_start, widgetAction(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_APP_OPEN_TEST1"));
        remoteViews.setOnClickPendingIntent(R.id.widget1, widgetAction(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_OPEN_APP"));
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    private static PendingIntent widgetAction(Context context, String action) {
        Intent intent = new Intent(context, test.class);
        intent.setAction(action);
        // All buttons use request code 0, but PendingIntent matching compares the action, so each
        // action string gets its own PendingIntent. FLAG_UPDATE_CURRENT refreshes an existing one,
        // and FLAG_IMMUTABLE supplies the mutability flag that Android 12 requires.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
