/*
 * Callback usable as a Kotlin Function0; invoke returns whatever onFinished returns.
 */
package ads.callback;

import kotlin.Function;

public interface NoArgCallback extends Function<Object>, kotlin.jvm.functions.Function0<Object> {
    Object onFinished();

    default Object invoke() {
        return onFinished();
    }
}
