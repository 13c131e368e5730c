/*
 * One-argument callback usable as a Kotlin Function1; invoke forwards to onValue.
 */
package ads.callback;

import kotlin.Function;

public interface UnaryCallback<T> extends Function<Object>, kotlin.jvm.functions.Function1<T, Object> {
    Object onValue(T t);

    default Object invoke(T t) {
        return onValue(t);
    }
}
