/*
 * The single callback has an empty default body, so implementers override it only when they need
 * to react.
 */
package i9;

/** Told when a music app was picked in the player sheet. */
public interface MusicAppPickedCallback {
    default void onMusicAppPicked() {
    }
}
