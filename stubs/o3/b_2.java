package o3;

import com.github.anastr.speedviewlib.components.Style;

import ui.chart.ChartView;

/**
 * Stand-in for speedviewlib's Section (o3.b_2 in the decompiled code; the library is not available
 * here): a stretch of the gauge between two offsets, drawn in one colour and width. t is its
 * padding, r the gauge it belongs to.
 */
public final class b_2 {
    public final float startOffset;
    public final float endOffset;
    public final int color;
    public final float width;
    public final Style style;
    public float t;
    public ChartView r;

    public b_2(float startOffset, float endOffset, int color, float width, Style style) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.color = color;
        this.width = width;
        this.style = style;
    }
}
