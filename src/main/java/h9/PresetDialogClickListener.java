package h9;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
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
import la.StringUtils;

import prefs.PreferenceProvider;

import kotlin.jvm.internal.Intrinsics;

import unnamed.EqModel;

import xa.DebugLog;
import xa.LogHolder;

import app.utils.ViewHelpersKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PresetDialogClickListener implements View.OnClickListener {
    public final PresetAdapter adapter;
    public final int listSize;
    public final int position;

    /**
     * The adapter passes its last index first and the clicked position second.
     */
    public PresetDialogClickListener(int i, int i2, PresetAdapter presetAdapter) {
        this.position = i;
        this.listSize = i2;
        this.adapter = presetAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        PresetAdapter presetAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(presetAdapter, "this$0");
        DebugLog logger = LogHolder.logger;
        logger.log("loop--lastindex");
        String.valueOf(i);
        DebugLog.flush();
        // Clicks are ignored unless the list had at least two items when the row was bound.
        if (i > 0) {
            int i2 = this.listSize;
            // This skips clicks on positions beyond the last index seen at bind time.
            if (i2 <= i) {
                logger.log("loop--bfrdel");
                ArrayList arrayList = presetAdapter.presets;
                String.valueOf(arrayList.size());
                DebugLog.flush();
                Context context2 = presetAdapter.context;
                // With the flag set, a click on the current last entry opens the naming dialog
                // instead of selecting a preset.
                if (PreferenceProvider.getInstance(context2).isFlagSet() && i2 == ViewHelpersKt.lastIndex(arrayList)) {
                    Dialog dialog2 = new Dialog(context2, R.style.CustomAlertDialog1);
                    dialog2.setContentView(R.layout.customdialogbox);
                    Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        // Color 0 is fully transparent, so only the dialog layout's own background
                        // shows.
                        window2.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    Window window3 = dialog2.getWindow();
                    if (window3 != null) {
                        // Mode 5 asks for the keyboard to be shown as soon as the dialog appears.
                        window3.setSoftInputMode(5);
                    }
                    dialog2.show();
                    // The layout is set after show(). The width is 96% of the screen, for example
                    // 1080 px gives 1036, and -2 wraps the height.
                    Window window4 = dialog2.getWindow();
                    if (window4 != null) {
                        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                        window4.setLayout((int) (new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width() * 0.96f), -2);
                    }
                    EditText editText2 = (EditText) dialog2.findViewById(R.id.ed_title);
                    TextView textView3 = (TextView) dialog2.findViewById(R.id.btn_save);
                    TextView textView4 = (TextView) dialog2.findViewById(R.id.btn_empty);
                    TextView textView5 = (TextView) dialog2.findViewById(R.id.btn_cancel);
                    ImageView imageView2 = (ImageView) dialog2.findViewById(R.id.clear);
                    TextView textView6 = (TextView) dialog2.findViewById(R.id.tv_warn);
                    TextView textView7 = (TextView) dialog2.findViewById(R.id.tv_length);
                    if (editText2 != null) {
                        // Input type 1 is plain text.
                        editText2.setInputType(1);
                    }
                    if (editText2 != null) {
                        editText2.requestFocus();
                    }
                    // Numbers already used by custom preset names.
                    ArrayList arrayList2 = new ArrayList();
                    String str = presetAdapter.customPresetName;
                    String concat = str.concat(" ([-+]?[\\d.]+)");
                    Intrinsics.checkNotNullParameter(concat, "pattern");
                    Pattern compile = Pattern.compile(concat);
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        String text2 = ((EqModel) it.next()).getText();
                        Intrinsics.checkNotNullParameter(text2, "input");
                        Matcher matcher = compile.matcher(text2);
                        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                        // find() accepts the pattern anywhere in the name. Group 1 is the number
                        // after the custom prefix.
                        Matcher2 nextMatch = !matcher.find(0) ? null : new Matcher2(matcher, text2);
                        if (nextMatch != null) {
                            if (nextMatch.groups == null) {
                                nextMatch.groups = new MatchGroups(nextMatch);
                            }
                            MatchGroups matchGroups = nextMatch.groups;
                            Intrinsics.checkNotNull(matchGroups);
                            String str2 = (String) matchGroups.get(1);
                            // Numbers that still fail to parse are logged and left out of the
                            // taken list.
                            try {
                                arrayList2.add(Double.valueOf(Double.parseDouble(str2)));
                            } catch (NumberFormatException unused) {
                                try {
                                    Pattern compile2 = Pattern.compile("[^-+.0-9]");
                                    Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                                    String replaceAll = compile2.matcher(str2).replaceAll("");
                                    Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                                    arrayList2.add(Double.valueOf(Double.parseDouble(replaceAll)));
                                } catch (NumberFormatException unused2) {
                                    DebugLog logger2 = LogHolder.logger;
                                    "Error parsing number: ".concat(str2);
                                    Object[] objArr = new Object[0];
                                    logger2.getClass();
                                    DebugLog.flush(objArr);
                                }
                            }
                        }
                    }
                    Ref.IntRef valueHolder = new Ref.IntRef();
                    // The suggested number starts from the stored counter, which defaults to 1.
                    valueHolder.element = PreferenceProvider.getInstance(context2).prefs.getInt("counterName", 1);
                    LogHolder.logger.log("final");
                    String.valueOf(valueHolder.element);
                    DebugLog.flush();
                    int size = arrayList.size();
                    // Once any preset already uses the suggested name, the counter moves past
                    // every number that is in use.
                    for (int i3 = 0; i3 < size; i3++) {
                        if (!Intrinsics.areEqual(((EqModel) arrayList.get(i3)).getText(), str + " " + valueHolder.element)) {
                            editText2.setText(str + " " + valueHolder.element);
                            Editable text = editText2.getText();
                            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                            int length = StringUtils.trim(text).length();
                            editText2.setSelection(length);
                            if (textView7 != null) {
                                textView7.setText(length + "/30");
                            }
                        } else if (Intrinsics.areEqual(((EqModel) arrayList.get(i3)).getText(), str + " " + valueHolder.element)) {
                            // Skip numbers that are already taken.
                            while (arrayList2.contains((double) valueHolder.element)) {
                                // The text is set to value + 1 before the increment, so the field
                                // and the counter stay equal. For example, counter 2 with 2 and 3
                                // taken ends at 4.
                                editText2.setText(str + " " + (valueHolder.element + 1));
                                valueHolder.element++;
                                Editable text = editText2.getText();
                                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                                editText2.setSelection(StringUtils.trim(text).length());
                            }
                        }
                    }
                    if (editText2 != null) {
                        editText2.addTextChangedListener(new PresetNameWatcher(editText2, textView6, textView7, imageView2, textView3, textView4));
                    }
                    if (textView3 != null) {
                        // The same holder is passed on so saving sees the advanced counter.
                        textView3.setOnClickListener(new PresetSaveClickListener(presetAdapter, editText2, textView6, valueHolder, dialog2, 0));
                    }
                    if (textView5 != null) {
                        textView5.setOnClickListener(new DismissDialogClickListener(dialog2, 2));
                    }
                    if (imageView2 != null) {
                        imageView2.setOnClickListener(new ClickActionListener(editText2, textView6, textView3, 1));
                    }
                    LogHolder.logger.log("loop--adapter");
                    DebugLog.flush();
                } else {
                    if (PreferenceProvider.getInstance(context2).isFlagSet() && i2 != ViewHelpersKt.lastIndex(arrayList)) {
                        // The last entry is removed before saving, so the stored list never
                        // contains it. The flag is cleared so this runs once.
                        arrayList.remove(ViewHelpersKt.lastIndex(arrayList));
                        AppFlags.isHomeVisible = true;
                        PreferenceProvider.getInstance(context2).setFlag(false);
                        EqListStoreKt.saveList(arrayList, context2);
                        logger.log("loop--adapter");
                        DebugLog.flush();
                        logger.log("loop--afterdel");
                        String.valueOf(arrayList.size());
                        DebugLog.flush();
                    }
                    logger.log("loop--adapter");
                    DebugLog.flush();
                    // After a removal, or if the list shrank since binding, the clicked index can
                    // equal the size. In that case nothing is selected. For example, a row bound
                    // with 5 items and clicked at index 4 when 4 items are left is skipped.
                    if (i2 != ViewHelpersKt.lastIndex(arrayList) + 1) {
                        presetAdapter.listener.selectPreset(i2);
                    }
                    ((HomeActivity) context2).showInterstitialAd();
                }
            }
        }
    }
}
