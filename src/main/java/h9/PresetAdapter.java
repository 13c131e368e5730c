/*
 * A RecyclerView adapter for the equalizer preset list, with each row showing an EqModel's icon
 * and name. selectedIndex marks the highlighted row. setSelectedPosition moves it and redraws only
 * the old and new rows, and onBindViewHolder highlights the matching row and keeps only its label
 * visible. Every bound row gets a PresetDialogClickListener that either opens the naming dialog or
 * applies the preset, and that listener may remove items from the shared presets list.
 */
package h9;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

import kotlin.ResultKt;

import java.util.ArrayList;

import app.volume.EqualizerFragment;

import r1.AdapterObserver;
import r1.RecyclerAdapter;
import r1.RecyclerViewHolder;

import kotlin.jvm.internal.Intrinsics;

import core.ResultChecks;
import kotlin.Unit;

import unnamed.EqModel;

import logging.DebugLog;
import timber.log.Timber;

public final class PresetAdapter extends RecyclerAdapter {
    public final Context context;
    /**
     * The localized custom-preset label. The click listener uses it as the prefix of new names
     * such as "<prefix> 1" and as the start of the pattern that finds numbers already used.
     */
    public final String customPresetName;
    public final EqualizerFragment fragment;
    public final ArrayList presets;
    /**
     * -1 means no row is selected, because no position equals it.
     */
    public int selectedIndex;

    public PresetAdapter(Context context, ArrayList presets, EqualizerFragment fragment) {
        super();
        Intrinsics.checkNotNullParameter(presets, "itemlist");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.context = context;
        this.presets = presets;
        this.fragment = fragment;
        String customName = context.getString(R.string.Custom_Eq);
        Intrinsics.checkNotNullExpressionValue(customName, "getString(...)");
        this.customPresetName = customName;
        this.selectedIndex = -1;
    }

    @Override
    public final int getItemCount() {
        return this.presets.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int position) {
        boolean selected;
        PresetViewHolder presetViewHolder = (PresetViewHolder) recyclerViewHolder;
        ArrayList presets = this.presets;
        int img = ((EqModel) presets.get(position)).getImg();
        ImageView icon = presetViewHolder.icon;
        icon.setImageResource(img);
        TextView label = presetViewHolder.label;
        // The full name is set first; the block below replaces it whenever the list has more than
        // one item.
        label.setText(((EqModel) presets.get(position)).getText());
        int lastIndex = presets.size() - 1;
        View view = presetViewHolder.itemView;
        // Skipped when the list holds 0 or 1 items, so a lone row keeps its full name and its
        // label visibility is left unchanged.
        if (lastIndex > 0 && position <= lastIndex) {
            Object item = presets.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            EqModel model = (EqModel) item;
            String name;
            // Long names are shortened to 11 characters.
            if (model.getText().length() > 11) {
                // For example, "Equalizer Pro" with 13 characters becomes "Equalizer P...".
                String shortName = model.getText().substring(0, 11);
                Intrinsics.checkNotNullExpressionValue(shortName, "substring(...)");
                name = shortName.concat("...");
            } else {
                name = model.getText();
            }
            label.setText(name);
            view.setSelected(position == this.selectedIndex);
            if (position == this.selectedIndex) {
                selected = true;
            } else {
                selected = false;
            }
            label.setSelected(selected);
            // Only the selected row's label stays visible.
            label.setVisibility(label.isSelected() ? View.VISIBLE : View.GONE);
        }
        // The listener keeps lastIndex and position as they were at bind time, even if the list
        // changes later.
        view.setOnClickListener(new PresetDialogClickListener(lastIndex, position, this));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.eq_presets, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new PresetViewHolder(inflate);
    }

    public final void setSelectedPosition(int position) {
        // The observer is read before the try block so both redraw calls inside it use it.
        AdapterObserver adapterObserver = this.observable;
        ArrayList presets = this.presets;
        Object result;
        try {
            Timber.tag("pos....1");
            String.valueOf(position);
            DebugLog.log();
            int previous = this.selectedIndex;
            this.selectedIndex = position;
            // selectedIndex changes even when position is past the end. Only the redraw is skipped.
            if (position <= presets.size() - 1) {
                // Redraws only the previously selected row and the new one, so only their
                // highlight changes.
                adapterObserver.notifyItemChanged(previous);
                adapterObserver.notifyItemChanged(this.selectedIndex);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failure is only logged, with the requested position and the list size.
        if (ResultChecks.exceptionOrNull(result) != null) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("pos....11");
            String.valueOf(position);
            DebugLog.log();
            logger.tag("pos....22");
            String.valueOf(presets.size());
            DebugLog.log();
        }
    }
}
