package h9;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import la.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import xa.DebugLog;
import xa.LogHolder;

public final class PresetNameWatcher implements TextWatcher {
    public final TextView counterView;
    public final ImageView clearIcon;
    public final EditText editText;
    public final TextView emptyHint;
    public final TextView lengthView;
    public final TextView saveButton;

    /**
     * Argument order matters. The second view is hidden on edit, the third shows the length, and
     * the fifth and sixth are toggled by emptiness.
     */
    public PresetNameWatcher(EditText editText, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4) {
        this.editText = editText;
        this.counterView = textView;
        this.lengthView = textView2;
        this.clearIcon = imageView;
        this.saveButton = textView3;
        this.emptyHint = textView4;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        DebugLog logger = LogHolder.logger;
        Object[] objArr = new Object[0];
        logger.getClass();
        DebugLog.flush(objArr);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        DebugLog logger = LogHolder.logger;
        Object[] objArr = new Object[0];
        logger.getClass();
        DebugLog.flush(objArr);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Editable text = this.editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        int length = StringUtils.trim(text).length();
        TextView textView = this.counterView;
        if (textView != null) {
            // Any edit hides this view. Visibility 8 is GONE.
            textView.setVisibility(8);
        }
        TextView textView2 = this.lengthView;
        if (textView2 != null) {
            // Trimmed length is shown, so leading and trailing spaces do not count toward 30.
            textView2.setText(length + "/30");
        }
        Editable text2 = this.editText.getText();
        Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
        int length2 = StringUtils.trim(text2).length();
        TextView textView3 = this.emptyHint;
        TextView textView4 = this.saveButton;
        ImageView imageView = this.clearIcon;
        // A blank or all-space name hides the clear icon and save button and shows the hint. These
        // three views are used without null checks, and 4 keeps their layout space.
        if (length2 == 0) {
            imageView.setVisibility(4);
            textView4.setVisibility(4);
            textView3.setVisibility(0);
            return;
        }
        imageView.setVisibility(0);
        textView4.setVisibility(0);
        textView3.setVisibility(4);
    }
}
