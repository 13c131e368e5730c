/*
 * Splits the seven constructor views across two field sets by kind. Kind 4 casts the first four to
 * toggle buttons and drops the rest; any other kind stores all seven as Objects. The fields of the
 * other set stay null, so readers must check kind first.
 */
package layouts;

import android.view.View;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One view binding for two layouts. Kind 4: the booster buttons row of fragment_volume
 * (btn125..btn200 and three dividers). Kind 5: fragment_equalizer (knob include, on/off button,
 * container, scroll view, disabled overlay, preset list, bands include).
 */
public final class BoosterButtonsOrEqualizerBinding {
    public final ConstraintLayout root;
    public final int kind;
    public AppCompatToggleButton btn125;
    public AppCompatToggleButton btn150;
    public AppCompatToggleButton btn175;
    public AppCompatToggleButton btn200;
    public Object bassVirtualizerLayout;
    public Object eqOnOffButton;
    public Object container;
    public Object scrollView;
    public Object disabledLayout;
    public Object presetRecycler;
    public Object bandsLayout;

    public BoosterButtonsOrEqualizerBinding(ConstraintLayout root, Object v1, Object v2, Object v3, Object v4, Object v5, Object v6, Object v7, int kind) {
        this.root = root;
        this.kind = kind;
        // Only exactly 4 selects the buttons, and v1 to v4 must then be AppCompatToggleButton or
        // the cast throws ClassCastException.
        if (kind == 4) {
            btn125 = (AppCompatToggleButton) v1;
            btn150 = (AppCompatToggleButton) v2;
            btn175 = (AppCompatToggleButton) v3;
            btn200 = (AppCompatToggleButton) v4;
        } else {
            bassVirtualizerLayout = v1;
            eqOnOffButton = v2;
            container = v3;
            scrollView = v4;
            disabledLayout = v5;
            presetRecycler = v6;
            bandsLayout = v7;
        }
    }

    /**
     * Returns the ConstraintLayout root for either kind.
     */
    public final View getRoot() {
        return root;
    }
}
