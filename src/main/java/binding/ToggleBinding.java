/*
 * Holds one switch row's container and its ToggleButton in final fields set at construction, so
 * the screen can reach both the row and the switch.
 */
package binding;

import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A settings row with a switch (type 0 notifications, 1 spectrum). */
public final class ToggleBinding {
    public final ConstraintLayout row;
    public final ToggleButton toggle;
    public final int type;

    public ToggleBinding(ConstraintLayout row, ToggleButton toggle, int type) {
        this.row = row;
        this.toggle = toggle;
        this.type = type;
    }
}
