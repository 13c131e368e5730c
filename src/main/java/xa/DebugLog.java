package xa;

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

    public static void log(Object... args) {
        Timber.d("", args);
    }

    public static void flush(Object... args) {
        Timber.d("", args);
    }
}
