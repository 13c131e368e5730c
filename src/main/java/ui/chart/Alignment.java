/*
 * Nine anchor positions, each pairing pivot and target fractions (0, 0.5 or 1 per axis) with a
 * per-axis sign; in every constant the pivot equals the target.
 */
package ui.chart;

public enum Alignment {
    TOP_LEFT(0.0f, 0.0f, 0.0f, 0.0f, 1, 1),
    TOP_CENTER(0.5f, 0.0f, 0.5f, 0.0f, 0, 1),
    TOP_RIGHT(1.0f, 0.0f, 1.0f, 0.0f, -1, 1),
    LEFT(0.0f, 0.5f, 0.0f, 0.5f, 1, 0),
    CENTER(0.5f, 0.5f, 0.5f, 0.5f, 0, 0),
    RIGHT(1.0f, 0.5f, 1.0f, 0.5f, -1, 0),
    BOTTOM_LEFT(0.0f, 1.0f, 0.0f, 1.0f, 1, -1),
    BOTTOM_CENTER(0.5f, 1.0f, 0.5f, 1.0f, 0, -1),
    BOTTOM_RIGHT(1.0f, 1.0f, 1.0f, 1.0f, -1, -1);

    public final float pivotX;
    public final float pivotY;
    /**
     * Sign is 1 where the fraction is 0, 0 at 0.5 and -1 at 1; for example, TOP_RIGHT has pivotX
     * 1.0 and signX -1.
     */
    public final int signX;
    public final int signY;
    public final float targetX;
    public final float targetY;

    Alignment(float pivotX, float pivotY, float targetX, float targetY, int signX, int signY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.targetX = targetX;
        this.targetY = targetY;
        this.signX = signX;
        this.signY = signY;
    }
}
