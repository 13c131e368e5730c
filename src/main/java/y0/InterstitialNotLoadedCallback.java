/*
 * Adapts a Kotlin Function0 to NoArgCallback. Each onFinished call invokes next once and returns
 * Unit, whatever kind holds.
 */
package y0;

import ads.callback.NoArgCallback;

import kotlin.jvm.functions.Function0;

/**
 * No interstitial could be loaded: the caller moves on with next.
 */
public class InterstitialNotLoadedCallback implements NoArgCallback {
    public final Function0 next;
    public final int kind;

    public InterstitialNotLoadedCallback(Function0 next, int kind) {
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final Object onFinished() {
        next.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
