/*
 * Reacts to each new value. For kind 1 the value is cast to Integer, and any non-null value other
 * than -1 counts as a request; a non-Integer throws ClassCastException. For other kinds only
 * Boolean TRUE counts, so null or false does nothing. On a request the chooser starts HomeActivity
 * and finishes itself.
 */
package listeners;

import android.content.Intent;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.widgetsActivity.widgetActivity;
import kotlin.jvm.functions.Function1;

/**
 * The widget chooser's observers of the three widget requests (0 open app, 1 equalizer switch,
 * 2 booster start): once a widget asks the app to act, the chooser goes to Home, which handles it.
 */
public final class WidgetRequestObserver implements Function1 {
    public final widgetActivity activity;
    public final int kind;

    public WidgetRequestObserver(widgetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        boolean requested = kind == 1 ? value != null && (Integer) value != -1 : Boolean.TRUE.equals(value);
        if (requested) {
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
