/*
 * Routes a click to one action fixed at construction: either back navigation or a pin request that
 * hands the activity and a widget provider class to requestPinWidget, which decides how the
 * launcher is asked. Each case returns right after its call, so one click never triggers two
 * actions.
 */
package listeners;

import android.view.View;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.widgetsActivity.widgetActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.booster_service_widget;
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.equalizer_widget;
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.equalizer_with_booster;
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.test;

/**
 * The widget chooser's taps: 0 is the toolbar's back, 1 to 4 ask the launcher to pin the player,
 * equalizer, booster and equalizer player widgets.
 */
public final class WidgetChooserClickListener implements View.OnClickListener {
    public final widgetActivity activity;
    public final int kind;

    public WidgetChooserClickListener(widgetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind outside 0 to 3, including 4 and negative values, falls to the default and pins
        // equalizer_with_booster.
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // Kind 1 pins the provider class named test.
                activity.requestPinWidget(activity, test.class);
                return;
            case 2:
                activity.requestPinWidget(activity, equalizer_widget.class);
                return;
            case 3:
                activity.requestPinWidget(activity, booster_service_widget.class);
                return;
            default:
                activity.requestPinWidget(activity, equalizer_with_booster.class);
        }
    }
}
