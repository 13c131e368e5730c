/*
 * Handles a tap on a preset row, using the list size and position captured when the row was bound.
 * If the save row is present and the tap is on the list's last row, it opens a dialog for naming a
 * new custom preset. The name field is prefilled with "<custom prefix> <n>", where n comes from a
 * stored counter and skips numbers already used. Otherwise it removes any pending save row, stores
 * the list, applies the tapped preset through the fragment and asks the host activity for an
 * interstitial.
 */
package h9;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.home.callbacks.ClickActionListener;
import app.home.callbacks.DismissDialogClickListener;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import kotlin.jvm.internal.Ref;

import presets.EqListStoreKt;

import flags.AppFlags;

import la.MatchGroups;
import la.Matcher2;
import kotlin.text.StringsKt;

import prefs.PreferenceProvider;

import kotlin.jvm.internal.Intrinsics;

import unnamed.EqModel;

import logging.DebugLog;
import timber.log.Timber;

import app.utils.ViewHelpersKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PresetDialogClickListener implements View.OnClickListener {
    public final PresetAdapter adapter;
    public final int clickedPosition;
    public final int lastIndex;

    public PresetDialogClickListener(int lastIndex, int position, PresetAdapter presetAdapter) {
        this.lastIndex = lastIndex;
        this.clickedPosition = position;
        this.adapter = presetAdapter;
    }

    @Override
    public final void onClick(View view) {
        int lastIndex = this.lastIndex;
        PresetAdapter presetAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(presetAdapter, "this$0");
        Timber.Forest logger = Timber.Forest;
        logger.tag("loop--lastindex");
        String.valueOf(lastIndex);
        DebugLog.log();
        // Nothing happens when the list had fewer than two rows at bind time, or when the captured
        // position is past the captured last index.
        if (lastIndex > 0) {
            int position = this.clickedPosition;
            if (position <= lastIndex) {
                logger.tag("loop--bfrdel");
                ArrayList presets = presetAdapter.presets;
                String.valueOf(presets.size());
                DebugLog.log();
                Context context = presetAdapter.context;
                // The save row is taken to be the current last item of the live list, not the one
                // at the captured lastIndex.
                if (PreferenceProvider.getInstance(context).isSaveRowAdded() && position == ViewHelpersKt.lastIndex(presets)) {
                    Dialog dialog = new Dialog(context, R.style.CustomAlertDialog1);
                    dialog.setContentView(R.layout.customdialogbox);
                    Window backgroundWindow = dialog.getWindow();
                    if (backgroundWindow != null) {
                        // A transparent window, so only the dialog layout's own background
                        // shows.
                        backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    Window inputWindow = dialog.getWindow();
                    if (inputWindow != null) {
                        // The keyboard is shown as soon as the dialog appears.
                        inputWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                    dialog.show();
                    // The layout is set after show(). The width is 96% of the screen, for example
                    // 1080 px gives 1036, and the height wraps the content.
                    Window layoutWindow = dialog.getWindow();
                    if (layoutWindow != null) {
                        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                        layoutWindow.setLayout((int) (new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width() * 0.96f), ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // Each lookup may return null if the layout lacks the id. The prefill loop
                    // below calls nameField without a check, so the layout must provide ed_title.
                    EditText nameField = dialog.findViewById(R.id.ed_title);
                    TextView saveButton = dialog.findViewById(R.id.btn_save);
                    TextView emptyHint = dialog.findViewById(R.id.btn_empty);
                    TextView cancelButton = dialog.findViewById(R.id.btn_cancel);
                    ImageView clearIcon = dialog.findViewById(R.id.clear);
                    TextView warning = dialog.findViewById(R.id.tv_warn);
                    TextView lengthView = dialog.findViewById(R.id.tv_length);
                    if (nameField != null) {
                        nameField.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (nameField != null) {
                        nameField.requestFocus();
                    }
                    // Numbers already used by custom preset names.
                    ArrayList takenNumbers = new ArrayList();
                    String prefix = presetAdapter.customPresetName;
                    // Matches the prefix, one space and a signed run of digits and dots anywhere
                    // in the name; with prefix Custom, "Custom 3" gives 3 and "My Custom 2.5"
                    // gives 2.5. The prefix is inserted as regex text, not quoted.
                    String regex = prefix.concat(" ([-+]?[\\d.]+)");
                    Intrinsics.checkNotNullParameter(regex, "pattern");
                    Pattern pattern = Pattern.compile(regex);
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Iterator it = presets.iterator();
                    while (it.hasNext()) {
                        String name = ((EqModel) it.next()).getText();
                        Intrinsics.checkNotNullParameter(name, "input");
                        Matcher matcher = pattern.matcher(name);
                        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                        // Only the first match in each name is used; a name without a match adds
                        // nothing.
                        Matcher2 nextMatch = !matcher.find(0) ? null : new Matcher2(matcher, name);
                        if (nextMatch != null) {
                            if (nextMatch.groups == null) {
                                nextMatch.groups = new MatchGroups(nextMatch);
                            }
                            MatchGroups matchGroups = nextMatch.groups;
                            Intrinsics.checkNotNull(matchGroups);
                            String number = (String) matchGroups.get(1);
                            try {
                                // Text that does not parse, such as "1.2.3", is retried after
                                // removing everything except signs, digits and dots. If it still
                                // fails it is only logged, and that name adds no number.
                                takenNumbers.add(Double.valueOf(Double.parseDouble(number)));
                            } catch (NumberFormatException unused) {
                                try {
                                    Pattern nonNumeric = Pattern.compile("[^-+.0-9]");
                                    Intrinsics.checkNotNullExpressionValue(nonNumeric, "compile(...)");
                                    String digits = nonNumeric.matcher(number).replaceAll("");
                                    Intrinsics.checkNotNullExpressionValue(digits, "replaceAll(...)");
                                    takenNumbers.add(Double.valueOf(Double.parseDouble(digits)));
                                } catch (NumberFormatException unused2) {
                                    Timber.Forest logger2 = Timber.Forest;
                                    "Error parsing number: ".concat(number);
                                    Object[] objArr = new Object[0];
                                    logger2.getClass();
                                    DebugLog.log(objArr);
                                }
                            }
                        }
                    }
                    Ref.IntRef counter = new Ref.IntRef();
                    // The next number to offer, read from stored preferences with a default of 1.
                    // The same IntRef is later handed to the save listener.
                    counter.element = PreferenceProvider.getInstance(context).prefs.getInt("counterName", 1);
                    Timber.tag("final");
                    String.valueOf(counter.element);
                    DebugLog.log();
                    int size = presets.size();
                    // With prefix Custom, counter 1 and names Flat and "Custom 1": Flat differs,
                    // so the field gets "Custom 1". "Custom 1" then matches, and 1 is a taken
                    // number, so the field becomes "Custom 2" and counter becomes 2. Later names
                    // are compared against the raised counter.
                    for (int index = 0; index < size; index++) {
                        if (!Intrinsics.areEqual(((EqModel) presets.get(index)).getText(), prefix + " " + counter.element)) {
                            nameField.setText(prefix + " " + counter.element);
                            Editable text = nameField.getText();
                            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                            int length = StringsKt.trim(text).length();
                            nameField.setSelection(length);
                            if (lengthView != null) {
                                // The length is of the trimmed text, shown against the
                                // 30-character limit, so "Custom 2" shows 8/30.
                                lengthView.setText(length + "/30");
                            }
                        } else if (Intrinsics.areEqual(((EqModel) presets.get(index)).getText(), prefix + " " + counter.element)) {
                            // Skip numbers that are already taken.
                            while (takenNumbers.contains((double) counter.element)) {
                                nameField.setText(prefix + " " + (counter.element + 1));
                                // The counter moves with the text, so the while check tests the
                                // new number on its next pass.
                                counter.element++;
                                Editable text = nameField.getText();
                                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                                nameField.setSelection(StringsKt.trim(text).length());
                            }
                        }
                    }
                    if (nameField != null) {
                        nameField.addTextChangedListener(new PresetNameWatcher(nameField, warning, lengthView, clearIcon, saveButton, emptyHint));
                    }
                    if (saveButton != null) {
                        // The same counter object is passed, so the save step sees the number
                        // reached by the prefill loop.
                        saveButton.setOnClickListener(new PresetSaveClickListener(presetAdapter, nameField, warning, counter, dialog, 0));
                    }
                    if (cancelButton != null) {
                        cancelButton.setOnClickListener(new DismissDialogClickListener(dialog, 2));
                    }
                    if (clearIcon != null) {
                        clearIcon.setOnClickListener(new ClickActionListener(nameField, warning, saveButton, 1));
                    }
                    Timber.tag("loop--adapter");
                    DebugLog.log();
                } else {
                    // A tap on any other row while the save row is present removes that last row,
                    // clears the stored flag and saves the shorter list before the preset is
                    // applied.
                    if (PreferenceProvider.getInstance(context).isSaveRowAdded() && position != ViewHelpersKt.lastIndex(presets)) {
                        presets.remove(ViewHelpersKt.lastIndex(presets));
                        AppFlags.isHomeVisible = true;
                        PreferenceProvider.getInstance(context).setSaveRowAdded(false);
                        EqListStoreKt.saveList(presets, context);
                        logger.tag("loop--adapter");
                        DebugLog.log();
                        logger.tag("loop--afterdel");
                        String.valueOf(presets.size());
                        DebugLog.log();
                    }
                    logger.tag("loop--adapter");
                    DebugLog.log();
                    // Skips selectPreset when the position equals the live list size, which can
                    // happen if the list shrank after this row was bound.
                    if (position != ViewHelpersKt.lastIndex(presets) + 1) {
                        presetAdapter.fragment.selectPreset(position);
                    }
                    ((HomeActivity) context).showInterstitialIfReady();
                }
            }
        }
    }
}
