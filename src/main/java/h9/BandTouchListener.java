/*
 * A touch listener that stores the band index captured at bind time in the adapter's selectedBand
 * whenever its slider is touched.
 */
package h9;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BandTouchListener implements View.OnTouchListener {
    public final BandAdapter owner;
    public final int bandIndex;

    public BandTouchListener(BandAdapter bandAdapter, int bandIndex) {
        this.owner = bandAdapter;
        this.bandIndex = bandIndex;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BandAdapter bandAdapter = this.owner;
        Intrinsics.checkNotNullParameter(bandAdapter, "this$0");
        bandAdapter.selectedBand = Integer.valueOf(this.bandIndex);
        // Returning false leaves the event unconsumed, so the slider still handles the drag.
        return false;
    }
}
