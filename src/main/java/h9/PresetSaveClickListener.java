/*
 * Turns the last row of the preset list into a named custom preset. onClick trims the typed name
 * and checks it against every row before the last. It then renames and re-icons the last row,
 * writes the names through EqListStoreKt.saveList and bumps counterName. Finally it captures the
 * live band levels, stores them with PresetStore under the last index, selects that row and closes
 * the dialog.
 */
package h9;

import android.app.Dialog;
import android.content.Context;
import android.media.audiofx.Equalizer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import app.home.callbacks.EqualizerState;
import prefs.PreferenceProvider;
import app.rating.PresetStore;
import app.volume.EqualizerFragment;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import kotlin.jvm.internal.Ref;
import presets.EqListStoreKt;
import unnamed.EqModel;

/**
 * Save button of the preset naming dialog (kind 0): a blank name or one another preset already
 * has is refused (warning shown); otherwise the "Save" row takes the name, the list is saved,
 * counterName moves past the suggested number, and the current five band levels are stored in
 * the database under the row's index.
 */
public final class PresetSaveClickListener implements View.OnClickListener {
    public final PresetAdapter adapter;
    public final EditText editText;
    public final TextView warning;
    public final Ref.IntRef counter;
    public final Dialog dialog;
    public final int kind;

    public PresetSaveClickListener(PresetAdapter adapter, EditText editText, TextView warning, Ref.IntRef counter, Dialog dialog, int kind) {
        this.adapter = adapter;
        this.editText = editText;
        this.warning = warning;
        this.counter = counter;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String name = editText.getText().toString().trim();
        ArrayList presets = adapter.presets;
        int last = presets.size() - 1;
        // An empty name or an empty list does nothing: the warning stays hidden and the dialog
        // stays open.
        if (name.isEmpty() || last < 0) {
            return;
        }
        // The loop stops before last, so the row being renamed is never compared with its own old
        // text.
        for (int i = 0; i < last; i++) {
            if (((EqModel) presets.get(i)).getText().equals(name)) {
                warning.setVisibility(View.VISIBLE);
                return;
            }
        }
        EqModel row = (EqModel) presets.get(last);
        row.setText(name);
        row.setImg(R.drawable.selector_cust_aftersave);
        Context context = adapter.context;
        PreferenceProvider prefs = PreferenceProvider.getInstance(context);
        prefs.setSaveRowAdded(false);
        EqListStoreKt.saveList(presets, context);
        // counterName is written as the counter's value plus one, for example 3 becomes 4.
        prefs.prefs.edit().putInt("counterName", counter.element + 1).apply();
        EqualizerFragment fragment = adapter.fragment;
        int range = fragment.getMaxBandLevel() - fragment.getMinBandLevel();
        int[] levels = new int[5];
        Equalizer equalizer = EqualizerState.equalizer;
        for (short band = 0; band < 5; band++) {
            // Levels map to 0..100 around 50. If the fragment's max and min are 1500 and -1500,
            // range is 3000, so a band at 600 gives 600*100/3000+50 = 70 and a band at -1500 gives
            // 0. With no equalizer, every band is stored as 50.
            levels[band] = equalizer == null ? 50 : equalizer.getBandLevel(band) * 100 / range + 50;
        }
        // The database row is keyed by the list index, so the preset's position and its stored
        // levels stay paired only while the list order holds.
        PresetStore.saveCustomPreset(fragment, last, levels[0], levels[1], levels[2], levels[3], levels[4]);
        prefs.setPresetPos(last);
        adapter.setSelectedPosition(last);
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
