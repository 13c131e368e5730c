package ads.callback;

import core.BaseCallback;

/**
 * Callback receiving one value of type T each time it fires.
 */
public interface UnaryCallback<T> extends BaseCallback {
    Object onValue(T t);
}
