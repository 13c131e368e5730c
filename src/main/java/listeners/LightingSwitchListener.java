/*
 * Each toggle does two things with the same isChecked value: it passes it to the border view
 * through setSwStatus, and it shows the disabled overlay only while the switch is off. The binding
 * is fetched anew from the activity on every call.
 */
package listeners;

import android.view.View;
import android.widget.CompoundButton;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.LightingActivity;

/**
 * The edge lighting switch: saves the state through the border view, which runs or
 * freezes its sweep, and shows the overlay that blocks the controls while lighting is off.
 */
public final class LightingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final LightingActivity activity;
    public final int kind;

    public LightingSwitchListener(LightingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.getBinding().borderLayID.setSwStatus(isChecked);
        activity.getBinding().idDisabledLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }
}
