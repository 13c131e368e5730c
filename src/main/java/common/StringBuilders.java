/*
 * Joins three strings in order into a new builder that callers can still extend; a null argument
 * is appended as the text null.
 */
package common;

/**
 * String building helper.
 */
public final class StringBuilders {

    public static StringBuilder builderOf(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
