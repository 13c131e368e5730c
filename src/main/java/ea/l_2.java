package ea;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under its obfuscated name; l is invoke.
 */
public interface l_2 extends Function1<Object, Object> {

    Object l(Object value);

    @Override
    default Object invoke(Object value) {
        return l(value);
    }
}
