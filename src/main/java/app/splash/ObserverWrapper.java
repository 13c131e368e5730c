/*
 * Adapts a Kotlin one-argument function to the lifecycle Observer interface: each onChanged value
 * goes straight to the wrapped callback, and the callback's return value is dropped. The kind
 * number picks a switch branch in onChanged, equals and hashCode, but all branches of each method
 * do the same thing, so kind has no effect on behavior. equals and hashCode both depend only on
 * the callback, which keeps them consistent for hashed collections. getFunctionDelegate exposes
 * that same callback through FunctionAdapter.
 */
package app.splash;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    /**
     * Must be non-null: onChanged and hashCode call it directly and would throw
     * NullPointerException otherwise.
     */
    public final Function1 callback;
    /**
     * Any int is accepted; values outside 0 to 5 go to the default branches, which behave like the
     * numbered ones.
     */
    public final int kind;

    public ObserverWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // Each case passes the value on unchanged, null included, and returns; no branch filters
        // or transforms it.
        switch (this.kind) {
            case 0:
                Function1 callback = this.callback;
                callback.invoke(value);
                return;
            case 1:
                this.callback.invoke(value);
                return;
            case 2:
                this.callback.invoke(value);
                return;
            case 3:
                this.callback.invoke(value);
                return;
            case 4:
                this.callback.invoke(value);
                return;
            case 5:
                this.callback.invoke(value);
                return;
            default:
                this.callback.invoke(value);
                return;
        }
    }

    /**
     * Equality ignores kind and compares only the callbacks with Intrinsics.areEqual. As a result, two
     * wrappers around the same callback compare equal even when they were built with different
     * kinds.
     */
    public final boolean equals(Object obj) {
        boolean sameKind;
        // Every branch applies the same test: obj must be both an Observer and a FunctionAdapter,
        // and is then cast to ObserverWrapper.
        switch (this.kind) {
            case 0:
                sameKind = true;
                // null fails both instanceof checks, so equals(null) returns false.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    sameKind = false;
                }
                if (sameKind) {
                    Function1 callback = this.callback;
                    // Intrinsics.areEqual compares the callbacks with equals, so two distinct
                    // lambda objects f and g that use identity equality compare unequal even if
                    // they do the same work.
                    return Intrinsics.areEqual(callback, ((ObserverWrapper) (FunctionAdapter) obj).callback);
                }
                return false;
            case 1:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) (FunctionAdapter) obj).callback);
                }
                return false;
            case 2:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) (FunctionAdapter) obj).callback);
                }
                return false;
            case 3:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) (FunctionAdapter) obj).callback);
                }
                return false;
            case 4:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) (FunctionAdapter) obj).callback);
                }
                return false;
            case 5:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) (FunctionAdapter) obj).callback);
                }
                return false;
            default:
                boolean otherSameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    otherSameKind = false;
                }
                if (otherSameKind) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) (FunctionAdapter) obj).callback);
                }
                return false;
        }
    }

    public final int hashCode() {
        // Returns the callback's hash whatever the kind, which matches equals: wrappers (0, f) and
        // (5, f) both hash to f.hashCode().
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            case 3:
                return this.callback.hashCode();
            case 4:
                return this.callback.hashCode();
            case 5:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    /** The wrapped callback, which FunctionAdapter hands out. */
    @Override
    public final Function getFunctionDelegate() {
        return this.callback;
    }
}
