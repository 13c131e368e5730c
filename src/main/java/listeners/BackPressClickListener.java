/*
 * Any click casts target to Activity and runs its onBackPressed, so the screen's own back logic
 * decides what closing means. A target that is not an Activity throws ClassCastException.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Closes the screen through its own back handling: kind 5 is PermissionHintActivity's OK button,
 * kind 6 LightingActivity's back arrow.
 */
public final class BackPressClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackPressClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).onBackPressed();
    }
}
