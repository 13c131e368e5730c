package ads.callback;

import core.BaseCallback;

/**
 * Callback receiving three values, always in the order first, second, third.
 */
public interface TernaryCallback<F, S, T> extends BaseCallback {
    Object onTriple(F first, S second, T third);
}
