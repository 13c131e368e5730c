package logging;

import timber.log.Timber;

/**
 * Holds the logger that the app tags its log calls through (Timber, see DebugLog). Kotlin callers
 * log through the instance, so log() and trace() are here too.
 */
public final class LogHolder extends DebugLog {
    public static final LogHolder logger = new LogHolder();
    public static final LogHolder debugLog = logger;
    public static final LogHolder log = logger;

    public void log() {
        Timber.d("");
    }

    public void trace() {
        Timber.d("");
    }
}
