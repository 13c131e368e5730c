package app.logging;

import timber.log.Timber;

/**
 * Timber logging under another name: logMessage sets the tag of the next log call, and logCall
 * logs it with an empty message.
 */
public final class LogHolder {
    public static final LogHolder log = new LogHolder();

    public void logMessage(String tag) {
        Timber.tag(tag);
    }

    public void logCall() {
        Timber.d("");
    }
}
