package audio;

import app.home.callbacks.EqualizerState;

/**
 * The same state as EqualizerState, under the name some callers use.
 */
public abstract class EqualizerHolder extends EqualizerState {
}
