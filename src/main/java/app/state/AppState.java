package app.state;

import app.rating.PlaybackState;

/**
 * The same state as PlaybackState, under the name some callers use.
 */
public class AppState extends PlaybackState {
}
