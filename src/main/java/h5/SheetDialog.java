package h5;

import android.content.Context;

/** app.sheet.SheetDialog (a BottomSheetDialog) under its obfuscated package. */
public class SheetDialog extends app.sheet.SheetDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
