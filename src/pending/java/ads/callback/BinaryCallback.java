package ads.callback;

import core.BaseCallback;

/**
 * Callback receiving two values: first of type L, second of type R.
 */
public interface BinaryCallback<L, R> extends BaseCallback {
    Object onPair(L first, R second);
}
