package actions;

import android.view.View;

import app.volume.EqualizerFragment;
import kotlin.Unit;

/**
 * Kind 3: the equalizer widget's request (0 on, 1 off, -1 none) shown on the equalizer screen's
 * on/off button and applied to the effects.
 */
public final class ViewAction implements ea.l_2 {
    public final EqualizerFragment fragment;
    public final int kind;
    public final View view;

    public ViewAction(EqualizerFragment fragment, int kind, View view) {
        this.fragment = fragment;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object l(Object value) {
        Integer state = (Integer) value;
        if (state != null && state != -1 && fragment.isAdded()) {
            fragment.eqOnOffButton.setSelected(state == 0);
            fragment.updateEqualizerState();
        }
        return Unit.INSTANCE;
    }
}
