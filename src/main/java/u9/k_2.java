package u9;

import kotlin.Unit;

/**
 * kotlin.Unit under its obfuscated name: a is the Unit instance of the Kotlin runtime.
 */
public final class k_2 {
    public static final Unit a = Unit.INSTANCE;
}
