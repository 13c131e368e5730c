/*
 * A text watcher for the preset-name field that updates the dialog as the user types. Each change
 * hides the warning, shows the trimmed length out of 30, and switches the clear icon, save button
 * and empty hint according to whether the trimmed name is blank. afterTextChanged and
 * beforeTextChanged only log.
 */
package h9;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import logging.DebugLog;
import timber.log.Timber;

public final class PresetNameWatcher implements TextWatcher {
    public final TextView warning;
    public final ImageView clearIcon;
    public final EditText editText;
    public final TextView emptyHint;
    public final TextView lengthView;
    public final TextView saveButton;

    public PresetNameWatcher(EditText editText, TextView warning, TextView lengthView, ImageView clearIcon, TextView saveButton, TextView emptyHint) {
        this.editText = editText;
        this.warning = warning;
        this.lengthView = lengthView;
        this.clearIcon = clearIcon;
        this.saveButton = saveButton;
        this.emptyHint = emptyHint;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Timber.Forest logger = Timber.Forest;
        Object[] objArr = new Object[0];
        logger.getClass();
        DebugLog.log(objArr);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        Timber.Forest logger = Timber.Forest;
        Object[] objArr = new Object[0];
        logger.getClass();
        DebugLog.log(objArr);
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        Editable text = this.editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Whitespace is trimmed from both ends before counting, so "  Rock " counts 4 and shows
        // "4/30".
        int length = StringsKt.trim(text).length();
        if (warning != null) {
            // Any edit hides this view.
            warning.setVisibility(View.GONE);
        }
        if (lengthView != null) {
            lengthView.setText(length + "/30");
        }
        // The text is read and trimmed again; it is the same text, so trimmedLength equals length.
        Editable textAgain = this.editText.getText();
        Intrinsics.checkNotNullExpressionValue(textAgain, "getText(...)");
        int trimmedLength = StringsKt.trim(textAgain).length();
        // A blank or all-space name hides the clear icon and save button and shows the hint. These
        // three views are used without null checks, and INVISIBLE keeps their layout space.
        if (trimmedLength == 0) {
            clearIcon.setVisibility(View.INVISIBLE);
            saveButton.setVisibility(View.INVISIBLE);
            emptyHint.setVisibility(View.VISIBLE);
            return;
        }
        // A non-blank name reverses the blank case: the clear icon and save button appear, and the
        // hint becomes invisible.
        clearIcon.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);
        emptyHint.setVisibility(View.INVISIBLE);
    }
}
