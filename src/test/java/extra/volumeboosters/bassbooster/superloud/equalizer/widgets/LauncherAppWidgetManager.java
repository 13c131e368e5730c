/*
 * Changes how partial widget updates are handled so that they alter the widget view the tests
 * read, as a launcher would; the widget test classes install it through their @Config shadows.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.widgets;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Robolectric's widget manager, plus what a launcher does with a partial update: apply the given
 * views onto the widget as it is shown.
 */
@Implements(AppWidgetManager.class)
public class LauncherAppWidgetManager extends ShadowAppWidgetManager {

    @Implementation
    protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
        // reapply changes the existing view in place instead of inflating a new one, so the update
        // lands on the view getViewFor returns and any state the update does not touch is kept.
        views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
    }

    @Implementation
    protected void partiallyUpdateAppWidget(int[] appWidgetIds, RemoteViews views) {
        // Each listed id gets the same views; an empty array changes nothing.
        for (int appWidgetId : appWidgetIds) {
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
        }
    }
}
