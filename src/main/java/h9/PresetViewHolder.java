/*
 * A row holder for the preset list that finds the icon and name views once, when the row is
 * created, so each bind reuses them instead of searching the view tree again.
 */
package h9;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

import r1.RecyclerViewHolder;

public final class PresetViewHolder extends RecyclerViewHolder {
    public final ImageView icon;
    public final TextView label;

    public PresetViewHolder(View view) {
        super(view);
        this.icon = view.findViewById(R.id.icon);
        this.label = view.findViewById(R.id.textId);
    }
}
