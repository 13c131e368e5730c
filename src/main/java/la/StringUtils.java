package la;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under another name: trim and the title test.
 */
public final class StringUtils {

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean equalsText(String first, String second) {
        return StringsKt.equals(first, second, false);
    }
}
