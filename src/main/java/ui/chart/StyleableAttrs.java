/*
 * Groups fixed integer attribute identifiers into three arrays, for a chart, its axis and its
 * legend. The class is abstract and has only static fields, so its values are read without an
 * instance.
 */
package ui.chart;

public abstract class StyleableAttrs {
    /**
     * The 23 values are in ascending order, as are those of the two arrays below.
     */
    public static final int[] CHART_ATTRS = {
            2130969777,
            2130969782,
            2130969796,
            2130969797,
            2130969804,
            2130969805,
            2130969806,
            2130969807,
            2130969808,
            2130969809,
            2130969813,
            2130969815,
            2130969816,
            2130969817,
            2130969818,
            2130969823,
            2130969824,
            2130969826,
            2130969827,
            2130969828,
            2130969829,
            2130969830,
            2130969834
    };
    /**
     * This array shares one value, 2130969810, with LEGEND_ATTRS.
     */
    public static final int[] AXIS_ATTRS = {
            2130969785,
            2130969810
    };
    public static final int[] LEGEND_ATTRS = {
            2130969798,
            2130969810,
            2130969811
    };
}
