/*
 * Implemented by whatever applies the knob's current value.
 */
package regulator;

/** Told the knob's new value (0..max) whenever it changes. */
public interface RegulatorListener {
    void applyStrength(float strength);
}
