package h5;

import android.content.Context;

/** BottomSheetDialog under its obfuscated package. */
public class SheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
