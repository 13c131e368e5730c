package regulator;

/** Told when the knob is tapped. */
public interface StateModel {
    void applyVibration();
}
