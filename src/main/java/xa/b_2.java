package xa;

/**
 * Timber under its obfuscated name: a is the forest that the app logs through.
 */
public final class b_2 {
    public static final a_2 a = new a_2();
}
