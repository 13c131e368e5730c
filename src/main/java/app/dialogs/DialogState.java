package app.dialogs;

import app.home.callbacks.EqualizerState;

/**
 * The same state as EqualizerState, under the name some callers use.
 */
public abstract class DialogState extends EqualizerState {
}
