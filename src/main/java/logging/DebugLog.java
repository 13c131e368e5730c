/*
 * Passes its arguments through to Timber.d with an empty format string; while no Timber tree is
 * planted, the call logs nothing.
 */
package logging;

import timber.log.Timber;

/**
 * The app's message-less debug log calls: each one follows a Timber.tag call and logs an empty
 * message, with whatever arguments the call still has, at debug level (Timber.d("", args)).
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static void log(Object... args) {
        Timber.d("", args);
    }
}
