package xa;

import timber.log.Timber;

/**
 * Timber's Tree under its obfuscated name: f sets the tag of the next log call, and the static
 * calls log it. The decompiled calls lost their messages and levels, so each one hands Timber
 * the arguments it still has, at debug level.
 */
public class a_2 {

    public void f(String tag) {
        Timber.tag(tag);
    }

    public static void a(Object... args) {
        Timber.d("", args);
    }

    public static void c(Object... args) {
        Timber.d("", args);
    }

    public static void d(Object... args) {
        Timber.d("", args);
    }

    public static void e(Object... args) {
        Timber.d("", args);
    }

    public static void g(Object... args) {
        Timber.d("", args);
    }
}
