package ea;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under its obfuscated name; c is invoke.
 */
public interface a_2 extends Function0<Object> {

    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
