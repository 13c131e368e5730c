package s9;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import app.prefs.AppPrefs;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.equalizer_widget;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under its obfuscated name: the checks the decompiled code calls,
 * handed on to the Kotlin runtime. a(Context, AppWidgetManager, int), which the compiler moved in
 * here, redraws one equalizer widget.
 */
public class a_2 {

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Redraws one equalizer widget from the equalizer switch. The power button on show asks for the
     * opposite state; the rest of the widget opens the app.
     */
    public static void a(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.equalizer_widget);
        boolean on = new AppPrefs(context).isEqSwitchOn();
        remoteViews.setViewVisibility(R.id.eq_powerOn, on ? View.VISIBLE : View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.eq_on, on ? View.VISIBLE : View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.eq_power_off, on ? View.INVISIBLE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.eq_off, on ? View.INVISIBLE : View.VISIBLE);
        remoteViews.setOnClickPendingIntent(R.id.eq_powerOn, widgetAction(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_EQ_OFF"));
        remoteViews.setOnClickPendingIntent(R.id.eq_power_off, widgetAction(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_EQ_ON"));
        remoteViews.setOnClickPendingIntent(R.id.widget3, widgetAction(context, "extra.volumeboosters.bassbooster.superloud.equalizer.constants.ACTION_OPEN_APP"));
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    private static PendingIntent widgetAction(Context context, String action) {
        Intent intent = new Intent(context, equalizer_widget.class);
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
