/*
 * Keeps a bottom sheet from being swiped away: the callback holds the behavior it was given, and
 * each time a drag starts it sets that same behavior back to expanded.
 */
package h5;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom-sheet callback; kind 2 (the rate-us sheet) keeps the sheet expanded when it is dragged.
 */
public final class KeepExpandedSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior behavior;
    public final int kind;

    public KeepExpandedSheetCallback(BottomSheetBehavior behavior, int kind) {
        this.behavior = behavior;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Setting expanded as soon as a drag begins sends the sheet back up instead of letting the
        // swipe collapse or hide it.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
