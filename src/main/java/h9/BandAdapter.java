package h9;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a9.BandFrequencyItem;

import app.lighting.EqSeekBarListener;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.VerticalSeekBar;

import i9.EqFragmentRef;
import i9.OnBandClickListener;
import i9.OnStartListener;
import i9.OnStopListener;

import j2.CoroutineUtilsKt;

import app.volume.EqualizerFragment;

import prefs.PreferenceProvider;

import n9.BandSliderRow;

import r1.RecyclerAdapter;
import r1.RecyclerViewHolder;

import kotlin.jvm.internal.Intrinsics;

import u9.ResultChecks;
import kotlin.Unit;

import xa.DebugLog;
import xa.LogHolder;

import java.util.ArrayList;

public final class BandAdapter extends RecyclerAdapter {
    /**
     * Both lists are read by row position and may be null.
     */
    public ArrayList presetItems;
    public ArrayList levelValues;
    public Integer selectedBand;
    public final OnBandClickListener onClick;
    public final OnStartListener onStart;
    public final OnStopListener onStop;
    public final EqFragmentRef labels;
    public final EqualizerFragment context;

    public BandAdapter(EqualizerFragment equalizerFragment, EqualizerFragment equalizerFragment2, OnBandClickListener onBandClickListener, OnStartListener onStartListener, OnStopListener onStopListener) {
        super();
        Intrinsics.checkNotNullParameter(equalizerFragment, "context");
        Intrinsics.checkNotNullParameter(onBandClickListener, "onclick");
        Intrinsics.checkNotNullParameter(onStartListener, "onStartClick");
        Intrinsics.checkNotNullParameter(onStopListener, "onStopClick");
        this.onClick = onBandClickListener;
        this.onStart = onStartListener;
        this.onStop = onStopListener;
        this.labels = equalizerFragment2;
        this.context = equalizerFragment;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.presetItems;
        if (arrayList != null) {
            return arrayList.size();
        }
        // Without preset items, 10 rows are shown, and their labels read "null".
        return 10;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        String str;
        Integer num;
        BandSliderRow bandSliderRow = (BandSliderRow) recyclerViewHolder;
        VerticalSeekBar verticalSeekBar = bandSliderRow.slider;
        Object result;
        // A failure at any step, such as levelValues being shorter than presetItems, skips the
        // rest of this row's binding and is only logged.
        try {
            TextView textView = bandSliderRow.label;
            ArrayList arrayList = this.presetItems;
            BandFrequencyItem bandFrequencyItem = null;
            if (arrayList != null) {
                bandFrequencyItem = (BandFrequencyItem) arrayList.get(i);
            }
            if (bandFrequencyItem != null) {
                str = bandFrequencyItem.frequency;
            } else {
                str = null;
            }
            // A missing item gives the text "null" through String.valueOf.
            textView.setText(String.valueOf(str));
            LogHolder.logger.log("bands--3");
            DebugLog.flush();
            ArrayList arrayList2 = this.levelValues;
            if (arrayList2 != null) {
                num = (Integer) arrayList2.get(i);
            } else {
                num = null;
            }
            // A missing level list or entry shows the slider at 0.
            if (num == null) {
                num = 0;
            }
            verticalSeekBar.setProgress(num.intValue());
            // The enabled state is read from preferences on every bind, so rebinding reflects a
            // change.
            verticalSeekBar.setEnabled(PreferenceProvider.getInstance(this.context.requireContext()).isBandEnabled());
            // Listeners are replaced on each bind so they refer to the current row and position.
            verticalSeekBar.setOnSeekBarChangeListener(new EqSeekBarListener(bandSliderRow, 2, this));
            verticalSeekBar.setOnTouchListener(new BandTouchListener(this, i));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = CoroutineUtilsKt.failure(th);
        }
        Throwable exceptionOf = ResultChecks.exceptionOf(result);
        if (exceptionOf != null) {
            DebugLog logger = LogHolder.logger;
            exceptionOf.getMessage();
            Object[] objArr = new Object[0];
            logger.getClass();
            DebugLog.flush(objArr);
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.equalizer_band_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        BandSliderRow bandSliderRow = new BandSliderRow(inflate);
        // Each lookup throws if the layout lacks the id, so the row's fields are never left null.
        View findViewById = inflate.findViewById(R.id.equalizerBandID);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        bandSliderRow.slider = (VerticalSeekBar) findViewById;
        View findViewById2 = inflate.findViewById(R.id.equalizerBandTextID);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        bandSliderRow.label = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.eqBandeLevelID);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        bandSliderRow.level = (TextView) findViewById3;
        return bandSliderRow;
    }
}
