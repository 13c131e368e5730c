package ads.callback;

import core.BaseCallback;

/**
 * Callback taking no arguments; what the returned Object means is left to the caller.
 */
public interface NoArgCallback extends BaseCallback, kotlin.jvm.functions.Function0<Object> {
    Object onFinished();

    default Object invoke() {
        return onFinished();
    }
}
