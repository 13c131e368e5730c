package app.utils;

import java.util.List;

/** Kotlin's List.lastIndex for Java callers. */
public final class ViewHelpersKt {
    private ViewHelpersKt() {
    }

    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }
}
