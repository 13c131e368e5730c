package text;

/** The title test under the name equalizer_with_booster imports (la.StringUtils.equalsText). */
public final class StringUtils {
    public static boolean contains(String first, String second) {
        return la.StringUtils.equalsText(first, second);
    }
}
