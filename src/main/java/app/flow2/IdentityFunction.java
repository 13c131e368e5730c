/*
 * Singleton one-argument callback that returns its argument unchanged; ShareCollector uses it as
 * its key callback.
 */
package app.flow2;

import ads.callback.UnaryCallback;

import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements UnaryCallback {
    public static final IdentityFunction INSTANCE = new IdentityFunction(1);

    public IdentityFunction(int arity) {
        super(arity);
    }

    @Override // ads.callback.UnaryCallback
    public final Object onValue(Object value) {
        return value;
    }
}
