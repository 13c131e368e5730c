package com.github.anastr.speedviewlib.components;

import com.github.anastr.speedviewlib.Gauge;

/**
 * Stand-in for speedviewlib's Section (the library is not available here): a stretch of the gauge
 * between two offsets, drawn in one colour and width, with its padding and the gauge it belongs to.
 */
public final class Section {
    public final float startOffset;
    public final float endOffset;
    public final int color;
    public final float width;
    public final Style style;
    public float padding;
    public Gauge gauge;

    public Section(float startOffset, float endOffset, int color, float width, Style style) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.color = color;
        this.width = width;
        this.style = style;
    }
}
