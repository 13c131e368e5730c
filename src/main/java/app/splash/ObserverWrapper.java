package app.splash;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument callback to a LiveData Observer. Every kind value behaves identically, so
 * kind only picks which equivalent branch runs.
 */
public final class ObserverWrapper implements Observer, fa.g_2 {
    public final ea.l_2 message;
    public final int message2;

    public ObserverWrapper(int i, ea.l_2 callback) {
        this.message2 = i;
        this.message = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.message2) {
            case 0:
                ea.l_2 callback = this.message;
                callback.l(obj);
                return;
            case 1:
                this.message.l(obj);
                return;
            case 2:
                this.message.l(obj);
                return;
            case 3:
                this.message.l(obj);
                return;
            case 4:
                this.message.l(obj);
                return;
            case 5:
                this.message.l(obj);
                return;
            default:
                this.message.l(obj);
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
                if (!(obj instanceof Observer) || !(obj instanceof fa.g_2)) {
                    sameKind = false;
                }
                if (sameKind) {
                    ea.l_2 callback = this.message;
                    return Intrinsics.areEqual(callback, ((ObserverWrapper) (fa.g_2) obj).message);
                }
                return false;
            case 1:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof fa.g_2)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.message, ((ObserverWrapper) (fa.g_2) obj).message);
                }
                return false;
            case 2:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof fa.g_2)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.message, ((ObserverWrapper) (fa.g_2) obj).message);
                }
                return false;
            case 3:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof fa.g_2)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.message, ((ObserverWrapper) (fa.g_2) obj).message);
                }
                return false;
            case 4:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof fa.g_2)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.message, ((ObserverWrapper) (fa.g_2) obj).message);
                }
                return false;
            case 5:
                sameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof fa.g_2)) {
                    sameKind = false;
                }
                if (sameKind) {
                    return Intrinsics.areEqual(this.message, ((ObserverWrapper) (fa.g_2) obj).message);
                }
                return false;
            default:
                boolean otherSameKind = true;
                if (!(obj instanceof Observer) || !(obj instanceof fa.g_2)) {
                    otherSameKind = false;
                }
                if (otherSameKind) {
                    return Intrinsics.areEqual(this.message, ((ObserverWrapper) (fa.g_2) obj).message);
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
}
