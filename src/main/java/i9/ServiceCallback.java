package i9;

/** Told when a music app was picked (or the listener service connected). */
public interface ServiceCallback {
    default void onConnected() {
    }
}
