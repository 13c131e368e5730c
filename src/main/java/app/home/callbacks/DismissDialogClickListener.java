package app.home.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * All three modes dismiss the same dialog; they differ only in the label passed alongside it.
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                s9.a_2.j(dialog, "$mDialoge");
                dialog.dismiss();
                return;
            case 1:
                s9.a_2.j(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                s9.a_2.j(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
