package app.rating;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import fragments.BaseDialogFragment;

import sheet.SheetDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Consumes the back key and dismisses the rate-us dialog directly.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final RateUsDialogFragment fragment;

    public BackKeyListener(RateUsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int i = RateUsDialogFragment.NO_RATING;
        BaseDialogFragment dialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        boolean z = false;
        // Key code 4 is KEYCODE_BACK. Every other key returns false and is left to the dialog.
        if (keyCode == 4) {
            Dialog shownDialog = dialogFragment.dialog;
            if (shownDialog instanceof SheetDialog) {
                SheetDialog sheetDialog = (SheetDialog) shownDialog;
                // The behavior is created on demand, because it may not exist before its hideable
                // flag is read.
                if (sheetDialog.behavior == null) {
                    sheetDialog.ensureBehavior();
                }
                boolean hideable = sheetDialog.behavior.hideable;
            }
            dialogFragment.dismissInternal(false, false);
            // Returning true marks the back key as handled, so no default dismissal runs as well.
            z = true;
        }
        return z;
    }
}
