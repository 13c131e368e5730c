package app.sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** BottomSheetDialog under the app's name. */
public class SheetDialog extends BottomSheetDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
