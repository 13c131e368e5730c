/*
 * Reacts to changes in a radio group on the lighting screen. With type 0 it sets the chosen screen
 * shape on the border view, shows that shape's control panel, hides the panel of the previous
 * choice and posts a delayed scroll. With any other type it sets the border's rotation direction.
 * Both the activity and the type are fixed at construction. Case 0 reads and then overwrites the
 * activity's checkedScreenId field, so the field must always hold the id of the last handled
 * choice.
 */
package app.lighting;

import android.view.View;
import android.widget.RadioGroup;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.BorderView;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting.LightingActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.LockableScrollView;
import kotlin.jvm.internal.Intrinsics;

public final class LightingCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final LightingActivity activity;

    /**
     * The type decides which branch every later change takes and cannot change after construction.
     * The same class serves both the screen-shape group and the rotation group.
     */
    public LightingCheckListener(LightingActivity lightingActivity, int type) {
        this.type = type;
        this.activity = lightingActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // 0 handles the screen type selection, otherwise the rotation direction
        switch (this.type) {
            case 0:
                LightingActivity lightingActivity = this.activity;
                int i2 = LightingActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(lightingActivity, "this$0");
                // The scroll view is looked up again on each change and passed to the delayed
                // ScrollToBottomTask posted in the branches below.
                LockableScrollView scrollView = lightingActivity.findViewById(R.id.lightingScrollID);
                // Full screen only sets the shape string on the border view; it has no panel to
                // show and posts no scroll.
                if (checkedId == R.id.fullScRdBtnID) {
                    lightingActivity.getBinding().borderLayID.setSelectedSc("FULL");
                } else if (checkedId == R.id.wdScRdBtnID) {
                    lightingActivity.getBinding().wdLayout.rootLayout.setVisibility(View.VISIBLE);
                    lightingActivity.getBinding().borderLayID.setSelectedSc("WATERDROP");
                    // postDelayed runs the scroll on the UI thread about 100 ms after this
                    // callback returns, not inside it. The hole and notch branches also post
                    // through this same waterdrop panel view.
                    lightingActivity.getBinding().wdLayout.rootLayout.postDelayed(new ScrollToBottomTask(scrollView, 0), 100L);
                } else if (checkedId == R.id.holeScRdBtnID) {
                    lightingActivity.getBinding().holeLayout.rootLayout.setVisibility(View.VISIBLE);
                    lightingActivity.getBinding().borderLayID.setSelectedSc("HOLE");
                    lightingActivity.getBinding().wdLayout.rootLayout.postDelayed(new ScrollToBottomTask(scrollView, 1), 100L);
                } else if (checkedId == R.id.notchScRdBtnID) {
                    lightingActivity.getBinding().notchLayout.rootLayout.setVisibility(View.VISIBLE);
                    lightingActivity.getBinding().borderLayID.setSelectedSc("NOTCH");
                    lightingActivity.getBinding().wdLayout.rootLayout.postDelayed(new ScrollToBottomTask(scrollView, 2), 100L);
                }
                // hide the controls of the previously selected screen type
                int previousId = lightingActivity.checkedScreenId;
                // checkedScreenId holds the id checked before this change, and the full-screen
                // choice has no panel to hide. The new panel is shown before this step, and
                // because the ids differ, the hide never affects it.
                if (previousId != R.id.fullScRdBtnID) {
                    if (previousId == R.id.wdScRdBtnID) {
                        lightingActivity.getBinding().wdLayout.rootLayout.setVisibility(View.GONE);
                    } else if (previousId == R.id.holeScRdBtnID) {
                        lightingActivity.getBinding().holeLayout.rootLayout.setVisibility(View.GONE);
                    } else if (previousId == R.id.notchScRdBtnID) {
                        lightingActivity.getBinding().notchLayout.rootLayout.setVisibility(View.GONE);
                    }
                }
                // This is stored last so that the next change compares against this id when it
                // hides a panel. Without it the old panel would stay visible on the following
                // switch.
                lightingActivity.checkedScreenId = checkedId;
                return;
            default:
                LightingActivity lightingActivity2 = this.activity;
                int i4 = LightingActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(lightingActivity2, "this$0");
                // Any other id selects anticlockwise, including -1 from a cleared group.
                if (checkedId == R.id.clockWiseID) {
                    // This reads the activity's borderLayID field, not the binding. If that field
                    // was never set, the Kotlin intrinsic throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    BorderView borderView = lightingActivity2.borderLayID;
                    if (borderView != null) {
                        borderView.setRotDirection(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("borderLayID");
                        throw null;
                    }
                } else {
                    BorderView borderView2 = lightingActivity2.borderLayID;
                    if (borderView2 != null) {
                        borderView2.setRotDirection(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("borderLayID");
                        throw null;
                    }
                }
        }
    }
}
