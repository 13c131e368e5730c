package app.state;

/**
 * The same state as app.rating.AppState, under the name some callers use.
 */
public class AppState extends app.rating.AppState {
}
