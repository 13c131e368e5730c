package ui.chart;

import android.content.Context;

/** Stand-in for speedviewlib's Speedometer (ui.chart.LabeledChartView in the decompiled code): a Gauge with tick labels. */
public abstract class LabeledChartView extends ChartView {
    public LabeledChartView(Context context) {
        super(context);
    }
}
