package ea;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under its obfuscated name; k is invoke.
 */
public interface p_2 extends Function2<Object, Object, Object> {

    Object k(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return k(first, second);
    }
}
