package ads.callback;

import core.BaseCallback;

/**
 * Callback receiving one value of type T each time it fires.
 */
public interface UnaryCallback<T> extends BaseCallback, kotlin.jvm.functions.Function1<T, Object> {
    Object onValue(T t);

    default Object invoke(T t) {
        return onValue(t);
    }
}
