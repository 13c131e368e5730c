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

import xa.DebugLog;
import xa.LogHolder;

public final class PresetAdapter extends RecyclerAdapter {
    public final Context context;
    public final String customPresetName;
    public final EqualizerFragment listener;
    public final ArrayList presets;
    /**
     * -1 means no row is selected yet.
     */
    public int selectedIndex;

    public PresetAdapter(Context context, ArrayList arrayList, EqualizerFragment equalizerFragment) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "itemlist");
        Intrinsics.checkNotNullParameter(equalizerFragment, "fragment");
        this.context = context;
        this.presets = arrayList;
        this.listener = equalizerFragment;
        String string = context.getString(R.string.Custom_Eq);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // This prefix is used by the naming dialog to find numbered custom presets.
        this.customPresetName = string;
        this.selectedIndex = -1;
    }

    @Override
    public final int getItemCount() {
        return this.presets.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        boolean z;
        PresetViewHolder presetViewHolder = (PresetViewHolder) recyclerViewHolder;
        ArrayList arrayList = this.presets;
        int img = ((EqModel) arrayList.get(i)).getImg();
        ImageView imageView = presetViewHolder.icon;
        imageView.setImageResource(img);
        TextView textView = presetViewHolder.label;
        textView.setText(((EqModel) arrayList.get(i)).getText());
        // This is the last index, not the count.
        int size = arrayList.size() - 1;
        View view = presetViewHolder.itemView;
        // With a single item, names are not shortened and selection is not shown.
        if (size > 0 && i <= size) {
            Object item = arrayList.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            EqModel eqModel2 = (EqModel) item;
            String str;
            // Long names are shortened to 11 characters.
            if (eqModel2.getText().length() > 11) {
                String substring = eqModel2.getText().substring(0, 11);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                str = substring.concat("...");
            } else {
                str = eqModel2.getText();
            }
            textView.setText(str);
            view.setSelected(i == this.selectedIndex);
            if (i == this.selectedIndex) {
                z = true;
            } else {
                z = false;
            }
            textView.setSelected(z);
            // Only the selected row's label stays visible. Others use 8, which is GONE.
            textView.setVisibility(textView.isSelected() ? 0 : 8);
        }
        // A fresh listener is created on each bind so it carries the current last index and
        // position.
        view.setOnClickListener(new PresetDialogClickListener(size, i, this));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.eq_presets, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new PresetViewHolder(inflate);
    }

    /**
     * The previously selected row and the new one are both redrawn. On the first call the previous
     * index is -1.
     */
    public final void setSelectedPosition(int i) {
        AdapterObserver adapterObserver = this.observable;
        ArrayList arrayList = this.presets;
        Object result;
        try {
            LogHolder.logger.log("pos....1");
            String.valueOf(i);
            DebugLog.flush();
            int i2 = this.selectedIndex;
            this.selectedIndex = i;
            // selectedIndex changes even when i is past the end. Only the redraw is skipped.
            if (i <= arrayList.size() - 1) {
                adapterObserver.notifyItemChanged(i2);
                adapterObserver.notifyItemChanged(this.selectedIndex);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (ResultChecks.exceptionOrNull(result) != null) {
            DebugLog logger = LogHolder.logger;
            logger.log("pos....11");
            String.valueOf(i);
            DebugLog.flush();
            logger.log("pos....22");
            String.valueOf(arrayList.size());
            DebugLog.flush();
        }
    }
}
