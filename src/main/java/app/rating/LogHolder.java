package app.rating;

import timber.log.Timber;

/**
 * Timber under another name: f sets the tag of the next log call, and c logs it (the decompiled
 * calls lost their messages).
 */
public final class LogHolder {
    public static final LogHolder INSTANCE = new LogHolder();

    public void f(String tag) {
        Timber.tag(tag);
    }

    public void c() {
        Timber.d("");
    }
}
