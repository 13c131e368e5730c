/*
 * The three view fields start null, because the constructor only passes the view to
 * RecyclerViewHolder; whoever creates the row must assign slider, label and level before binding.
 */
package n9;

import android.view.View;
import android.widget.TextView;

import extra.volumeboosters.bassbooster.superloud.equalizer.utils.VerticalSeekBar;
import r1.RecyclerViewHolder;

/** Row of the band list: the slider, the frequency label and the dB label. */
public final class BandSliderRow extends RecyclerViewHolder {
    public VerticalSeekBar slider;
    public TextView label;
    public TextView level;

    public BandSliderRow(View view) {
        super(view);
    }
}
