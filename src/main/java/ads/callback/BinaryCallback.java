/*
 * Two-argument callback usable as a Kotlin Function2; invoke forwards both arguments to onPair.
 */
package ads.callback;

import kotlin.Function;

public interface BinaryCallback<L, R> extends Function<Object>, kotlin.jvm.functions.Function2<L, R, Object> {
    Object onPair(L first, R second);

    default Object invoke(L first, R second) {
        return onPair(first, second);
    }
}
