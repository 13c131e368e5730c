package app.splash;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a one-argument callback to a LiveData Observer. Every kind value behaves identically, so
 * kind only picks which equivalent branch runs.
 */
public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 message;
    public final int message2;

    public ObserverWrapper(int i, Function1 callback) {
        this.message2 = i;
        this.message = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.message2) {
            case 0:
                Function1 callback = this.message;
                callback.invoke(obj);
                return;
            case 1:
                this.message.invoke(obj);
                return;
            case 2:
                this.message.invoke(obj);
                return;
            case 3:
                this.message.invoke(obj);
                return;
            case 4:
                this.message.invoke(obj);
                return;
            case 5:
                this.message.invoke(obj);
                return;
            default:
                this.message.invoke(obj);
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
        switch (this.message2) {
            case 0:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    sameKind = false;
                }
                if (sameKind) {
                    Function1 callback = this.message;
                    return Intrinsics.areEqual(callback, ((ObserverWrapper) (FunctionAdapter) obj).message);
                }
                return false;
            case 1:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.message, ((ObserverWrapper) (FunctionAdapter) obj).message);
                }
                return false;
            case 2:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.message, ((ObserverWrapper) (FunctionAdapter) obj).message);
                }
                return false;
            case 3:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.message, ((ObserverWrapper) (FunctionAdapter) obj).message);
                }
                return false;
            case 4:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.message, ((ObserverWrapper) (FunctionAdapter) obj).message);
                }
                return false;
            case 5:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.message, ((ObserverWrapper) (FunctionAdapter) obj).message);
                }
                return false;
            default:
                boolean otherSameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    otherSameKind = false;
                }
                if (otherSameKind) {
                    return Intrinsics.areEqual(this.message, ((ObserverWrapper) (FunctionAdapter) obj).message);
                }
                return false;
        }
    }

    /**
     * Hashes only the callback, consistent with equals. A null callback throws
     * NullPointerException here, because the constructor accepts null without checking.
     */
    public final int hashCode() {
        switch (this.message2) {
            case 0:
                return this.message.hashCode();
            case 1:
                return this.message.hashCode();
            case 2:
                return this.message.hashCode();
            case 3:
                return this.message.hashCode();
            case 4:
                return this.message.hashCode();
            case 5:
                return this.message.hashCode();
            default:
                return this.message.hashCode();
        }
    }

    /** The wrapped callback, which FunctionAdapter hands out. */
    @Override
    public final Function getFunctionDelegate() {
        return this.message;
    }
}
