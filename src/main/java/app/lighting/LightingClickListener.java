/*
 * The click handler only reads a static constant of the lighting activity and changes nothing, so
 * a click has no effect.
 */
package app.lighting;

import android.view.View;

import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.LightingActivity;

public final class LightingClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = LightingActivity.NO_SELECTION;
    }
}
