/*
 * Key listener for the rate-us dialog fragment. A back key press dismisses the fragment and is
 * reported as handled, so the dialog's default back handling does not run as well. Every other key
 * code returns false and passes through. The key action is not checked, so both the press and the
 * release of back reach the dismiss branch.
 */
package app.rating;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final RateUsDialogFragment fragment;

    public BackKeyListener(RateUsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int i = RateUsDialogFragment.NO_RATING;
        RateUsDialogFragment dialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Dialog shownDialog = dialogFragment.getDialog();
            if (shownDialog instanceof BottomSheetDialog) {
                BottomSheetDialog sheetDialog = (BottomSheetDialog) shownDialog;
                boolean hideable = sheetDialog.getBehavior().isHideable();
            }
            dialogFragment.dismiss();
            // Returning true consumes the back event.
            handled = true;
        }
        return handled;
    }
}
