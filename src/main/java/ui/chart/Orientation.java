/*
 * Two layout directions, horizontal or vertical, carrying no extra data.
 */
package ui.chart;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
