package app.rating;

import android.view.View;

import appdialog.BottomSheetDialog;

import sheet.SheetDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that dismisses the given bottom sheet. Both kinds behave identically.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final SheetDialog dialog;

    public DismissClickListener(SheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
