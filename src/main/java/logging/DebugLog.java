package logging;

import timber.log.Timber;

/**
 * Timber logging under another name: the instance calls set the tag of the next log call, and the
 * static calls log it (the decompiled calls lost their messages), at debug level.
 */
public class DebugLog {

    public void log(String tag) {
        Timber.tag(tag);
    }

    public void tag(String tag) {
        Timber.tag(tag);
    }

    public void print(String tag) {
        Timber.tag(tag);
    }

    public void info(String tag) {
        Timber.tag(tag);
    }

    public void warn(String tag) {
        Timber.tag(tag);
    }

    public void logEvent(String tag) {
        Timber.tag(tag);
    }

    public static void log(Object... args) {
        Timber.d("", args);
    }

    public static void flush(Object... args) {
        Timber.d("", args);
    }

    public static void trace(Object... args) {
        Timber.d("", args);
    }

    public static void done(Object... args) {
        Timber.d("", args);
    }

    public static void logShown(Object... args) {
        Timber.d("", args);
    }
}
