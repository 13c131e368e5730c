/*
 * When run, passes its row position to onPresetSelected for the fragment it was built with,
 * whatever kind holds.
 */
package tasks;

import app.volume.EqualizerFragment;

/** Kind 2: after the preset list has scrolled, marks row position as selected. */
public final class ScrollRunnable implements Runnable {
    public final int position;
    public final int kind;
    public final EqualizerFragment fragment;

    public ScrollRunnable(int position, int kind, EqualizerFragment fragment) {
        this.position = position;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        helpers.PresetSelectionKt.onPresetSelected(fragment, position);
    }
}
