/*
 * Implemented by whatever reacts to a tap on the knob.
 */
package regulator;

/** Told when the knob is tapped. */
public interface KnobClickListener {
    void applyVibration();
}
