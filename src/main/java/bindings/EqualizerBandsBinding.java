/*
 * Keeps the band list and the two spectrum views as untyped objects, so readers must cast each to
 * its view type; only rootLayout is typed, and all fields are fixed at construction.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of fragment_equalizer's spectrumAndBandsLayID include. */
public final class EqualizerBandsBinding {
    public final ConstraintLayout rootLayout;
    public final Object bandsRecycler;
    public final Object spectrumEnd;
    public final Object spectrumStart;

    public EqualizerBandsBinding(ConstraintLayout rootLayout, Object bandsRecycler, ConstraintLayout layout, Object spectrumEnd, Object spectrumStart, int kind) {
        this.rootLayout = rootLayout;
        this.bandsRecycler = bandsRecycler;
        this.spectrumEnd = spectrumEnd;
        this.spectrumStart = spectrumStart;
    }
}
