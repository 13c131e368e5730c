/*
 * Holds two views as untyped objects for either layout; seekBar is not a third view but the same
 * object as imageEnd, so the volume screen reads its seek bar under that name.
 */
package common;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One view binding for two two-view layouts: the spectrum gauges (end, start), or in
 * fragment_volume the volume row (seekBar, speaker icon).
 */
public final class SpectrumBinding {
    public final ConstraintLayout root;
    public final Object imageEnd;
    public final Object imageStart;
    public final Object seekBar;

    public SpectrumBinding(ConstraintLayout root, Object imageEnd, Object imageStart) {
        this.root = root;
        this.imageEnd = imageEnd;
        this.imageStart = imageStart;
        this.seekBar = imageEnd;
    }
}
