/*
 * A RecyclerView adapter that draws one vertical slider row per equalizer band. onCreateViewHolder
 * inflates a row and stores its slider and two text views in a BandSliderRow. onBindViewHolder
 * fills the label from frequencies and the slider from levels, enables the slider by the stored
 * equalizer switch and attaches listeners. frequencies and levels are set from outside and read by
 * position. Touching a slider records its row index in selectedBand through BandTouchListener.
 */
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

import kotlin.ResultKt;

import app.volume.EqualizerFragment;

import prefs.PreferenceProvider;

import n9.BandSliderRow;

import r1.RecyclerAdapter;
import r1.RecyclerViewHolder;

import kotlin.jvm.internal.Intrinsics;

import core.ResultChecks;
import kotlin.Unit;

import logging.DebugLog;
import timber.log.Timber;

import java.util.ArrayList;

public final class BandAdapter extends RecyclerAdapter {
    /**
     * Null until set from outside; while it is null the adapter reports 10 rows, and their labels
     * show the text "null".
     */
    public ArrayList frequencies;
    /**
     * Read by the same position as frequencies, so it must be at least as long; a shorter list
     * makes binding fail for the extra rows. A null list or a null entry shows as level 0.
     */
    public ArrayList levels;
    /**
     * Null until a slider is touched; after that it holds the index of the last touched row.
     */
    public Integer selectedBand;
    public final EqFragmentRef onClick;
    public final EqFragmentRef onStart;
    public final EqFragmentRef onStop;
    public final EqFragmentRef labels;
    public final EqualizerFragment fragment;

    /**
     * Only fragment and the three callbacks are null-checked, so labels may be null.
     */
    public BandAdapter(EqualizerFragment fragment, EqualizerFragment labels, EqFragmentRef onClick, EqFragmentRef onStart, EqFragmentRef onStop) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "context");
        Intrinsics.checkNotNullParameter(onClick, "onclick");
        Intrinsics.checkNotNullParameter(onStart, "onStartClick");
        Intrinsics.checkNotNullParameter(onStop, "onStopClick");
        this.onClick = onClick;
        this.onStart = onStart;
        this.onStop = onStop;
        this.labels = labels;
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        ArrayList frequencies = this.frequencies;
        if (frequencies != null) {
            return frequencies.size();
        }
        // Ten rows are shown before any frequencies arrive, each bound with a "null" label and
        // level 0.
        return 10;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int position) {
        String frequency;
        Integer level;
        BandSliderRow bandSliderRow = (BandSliderRow) recyclerViewHolder;
        VerticalSeekBar verticalSeekBar = bandSliderRow.slider;
        Object result;
        // A failure at any step, such as levels being shorter than frequencies, skips the
        // rest of this row's binding and is only logged.
        try {
            TextView label = bandSliderRow.label;
            ArrayList frequencies = this.frequencies;
            BandFrequencyItem bandFrequencyItem = null;
            if (frequencies != null) {
                // The cast requires each entry of frequencies to be a BandFrequencyItem.
                bandFrequencyItem = (BandFrequencyItem) frequencies.get(position);
            }
            if (bandFrequencyItem != null) {
                frequency = bandFrequencyItem.frequency;
            } else {
                frequency = null;
            }
            label.setText(String.valueOf(frequency));
            Timber.tag("bands--3");
            DebugLog.log();
            ArrayList levels = this.levels;
            if (levels != null) {
                level = (Integer) levels.get(position);
            } else {
                level = null;
            }
            if (level == null) {
                level = 0;
            }
            verticalSeekBar.setProgress(level.intValue());
            // Sliders can be moved only while the stored equalizer switch is on; it is read again
            // on every bind.
            verticalSeekBar.setEnabled(PreferenceProvider.getInstance(this.fragment.requireContext()).isEqSwitchOn());
            // A fresh listener is set on every bind, so a recycled row does not keep the previous
            // band's listener.
            verticalSeekBar.setOnSeekBarChangeListener(new EqSeekBarListener(bandSliderRow, 2, this));
            // The listener captures the position at bind time and writes it to selectedBand when
            // the slider is touched.
            verticalSeekBar.setOnTouchListener(new BandTouchListener(this, position));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // result holds Unit on success or the failure built above, so only a failed bind reaches
        // the log.
        Throwable exceptionOf = ResultChecks.exceptionOrNull(result);
        if (exceptionOf != null) {
            Timber.Forest logger = Timber.Forest;
            exceptionOf.getMessage();
            Object[] objArr = new Object[0];
            logger.getClass();
            DebugLog.log(objArr);
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row to itself.
        View row = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.equalizer_band_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(row, "inflate(...)");
        BandSliderRow bandSliderRow = new BandSliderRow(row);
        View slider = row.findViewById(R.id.equalizerBandID);
        Intrinsics.checkNotNullExpressionValue(slider, "findViewById(...)");
        // The three casts require the layout's views with these ids to be a VerticalSeekBar and
        // two TextViews.
        bandSliderRow.slider = (VerticalSeekBar) slider;
        View label = row.findViewById(R.id.equalizerBandTextID);
        Intrinsics.checkNotNullExpressionValue(label, "findViewById(...)");
        bandSliderRow.label = (TextView) label;
        View level = row.findViewById(R.id.eqBandeLevelID);
        Intrinsics.checkNotNullExpressionValue(level, "findViewById(...)");
        bandSliderRow.level = (TextView) level;
        return bandSliderRow;
    }
}
