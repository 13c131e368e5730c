/*
 * Two-argument callback singleton that returns, as a boxed Boolean, Intrinsics.areEqual of its
 * arguments: two nulls count as equal, otherwise first.equals(second) decides.
 */
package app.flow2;

import ads.callback.BinaryCallback;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityEquals extends Lambda implements BinaryCallback {
    public static final IdentityEquals INSTANCE = new IdentityEquals(2);

    public IdentityEquals(int arity) {
        super(arity);
    }

    @Override // ads.callback.BinaryCallback
    public final Object onPair(Object first, Object second) {
        return Boolean.valueOf(Intrinsics.areEqual(first, second));
    }
}
