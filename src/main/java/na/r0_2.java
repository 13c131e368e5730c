package na;

import kotlinx.coroutines.GlobalScope;

/**
 * kotlinx.coroutines.GlobalScope under its obfuscated name: r is the scope.
 */
public final class r0_2 {
    public static final GlobalScope r = GlobalScope.INSTANCE;
}
