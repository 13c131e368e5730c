/*
 * Turns a pending widget request into saved switch state and screen state. Each delivered value is
 * handled at most once, because handling ends by writing the cleared value back.
 */
package actions;

import android.view.View;

import prefs.PreferenceProvider;
import prefs.PreferenceWriter;
import app.rating.AppState;
import app.volume.EqualizerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The equalizer widget's request (0 on, 1 off, -1 none) saved as the switch, as the screen's
 * own on/off button does, shown on that button and applied to the effects; the request is then
 * cleared.
 */
public final class EqSwitchRequestObserver implements Function1 {
    public final EqualizerFragment fragment;
    public final int kind;
    public final View view;

    public EqSwitchRequestObserver(EqualizerFragment fragment, int kind, View view) {
        this.fragment = fragment;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object value) {
        Integer state = (Integer) value;
        // Skips null, the cleared value -1 and a detached fragment; requireContext below would
        // throw if the fragment were not added.
        if (state != null && state != -1 && fragment.isAdded()) {
            // State 0 means on, so a request of 1 stores false under "eqswitch".
            PreferenceWriter.putBoolean(PreferenceProvider.getInstance(fragment.requireContext()).prefs, "eqswitch", state == 0);
            fragment.eqOnOffButton.setSelected(state == 0);
            fragment.updateEqualizerState();
            // The -1 written here is the value the guard above ignores, so a later delivery of it
            // changes nothing.
            AppState.equalizerRequest.f(-1);
        }
        return Unit.INSTANCE;
    }
}
