/*
 * Three-argument callback usable as a Kotlin Function3, with invoke passing its arguments in the
 * same order to onTriple.
 */
package ads.callback;

import kotlin.Function;

public interface TernaryCallback<F, S, T> extends Function<Object>, kotlin.jvm.functions.Function3<F, S, T, Object> {
    Object onTriple(F first, S second, T third);

    default Object invoke(F first, S second, T third) {
        return onTriple(first, second, third);
    }
}
