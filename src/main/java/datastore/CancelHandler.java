/*
 * Bundles unrelated one-argument callbacks into one Function1, with the integer kind choosing the
 * branch and target being cast to whatever type that branch needs. Kinds 0, 1, 7 and 9 react to a
 * completion throwable. They release a data store's file registration, pass an outcome on to r,
 * resume a continuation or release a semaphore. Kinds 2, 3, 4, 6 and 8 map a value instead: a
 * weak-reference match, a native-ad handoff, element formatting, a substring by range and a
 * guarded exception copy.
 */
package datastore;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import extra.blue.line.adsmanager.NativeAdPair;
import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.SplashActivity1;
import datastore.SingleProcessDataStore;

import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.DebugLog;
import timber.log.Timber;

public final class CancelHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public CancelHandler(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0 and 1 read a null th as normal completion and a non-null th as failure or
     * cancellation; kinds 7 and 9 ignore th.
     */
    public final void onCancel(Throwable th) {
        switch (this.kind) {
            case 0:
                if (th != null) {
                    SingleProcessDataStore dataStore = (SingleProcessDataStore) this.target;
                    dataStore.state.c(new FailedState(th));
                }
                // Runs whether or not th is null. It removes the path under the same lock that
                // SwitchContinuation kind 0 holds when it adds the path, so a later store on the
                // same file can register again.
                Object lock = SingleProcessDataStore.activeFilesLock;
                SingleProcessDataStore dataStore2 = (SingleProcessDataStore) this.target;
                synchronized (lock) {
                    SingleProcessDataStore.activeFiles.remove(dataStore2.file().getAbsolutePath());
                }
                return;
            case 1:
                i2.n_2 completable = (i2.n_2) this.target;
                // Normal completion requires r to be finished already; if it is not, this throws
                // IllegalArgumentException.
                if (th == null) {
                    if (!completable.r.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    return;
                } else if (th instanceof CancellationException) {
                    completable.r.cancel(true);
                    return;
                } else {
                    t2.j_2 future = completable.r;
                    // Unwraps one level. An exception caused by an IOException hands that
                    // IOException to k, and an exception with no cause goes to k unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        th = cause;
                    }
                    future.k(th);
                    return;
                }
            // Resumes with Unit whatever th holds, so a failure never reaches the continuation as
            // an exception.
            case 7:
                ((kotlin.coroutines.Continuation) this.target).resumeWith(Unit.INSTANCE);
                return;
            case 9:
                ((kotlinx.coroutines.sync.Semaphore) this.target).release();
                return;
            default:
                a.h_2.x(this.target);
                throw null;
        }
    }

    /**
     * Kinds 0, 1, 7, and any kind without its own case, pass the value to onCancel and return
     * Unit; kinds 2, 3, 4, 6 and 8 compute their result here.
     */
    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onCancel((Throwable) value);
                return unit;
            case 1:
                onCancel((Throwable) value);
                return unit;
            case 2:
                WeakReference weakReference = (WeakReference) value;
                Intrinsics.checkNotNullParameter(weakReference, "it");
                // True only while the reference still holds this exact activity; a cleared
                // reference gives null and so false.
                return Boolean.valueOf(Intrinsics.areEqual(weakReference.get(), (Activity) this.target));
            case 3:
                NativeAd nativeAd = (NativeAd) value;
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                Timber.tag("NativeAd03");
                DebugLog.log();
                Context applicationContext = ((SplashActivity1) this.target).getApplicationContext();
                // The ad is stored only when the application context is a BoosterApp, and it
                // replaces any earlier pair; otherwise it is dropped without error.
                BoosterApp boosterApp = applicationContext instanceof BoosterApp ? (BoosterApp) applicationContext : null;
                if (boosterApp != null) {
                    boosterApp.nativeAdPair = new NativeAdPair(nativeAd);
                }
                return unit;
            case 4:
                // An element that is the target collection itself prints as the marker text rather
                // than being formatted through its own toString.
                return value == (kotlin.collections.AbstractCollection) this.target ? "(this Collection)" : String.valueOf(value);
            default:
                onCancel((Throwable) value);
                return unit;
            case 6:
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) value;
                Intrinsics.checkNotNullParameter(range, "it");
                // The range includes both ends, so on the text equalizer the range 0..2 gives equ.
                return kotlin.text.StringsKt.substring((CharSequence) this.target, range);
            case 7:
                onCancel((Throwable) value);
                return unit;
            case 8:
                Throwable exception = (Throwable) value;
                Function1 unaryCallback = (Function1) this.target;
                Object result;
                // Keeps the copied exception only when its message still matches the original
                try {
                    // If the callback throws, the catch records a failure and the method returns
                    // null rather than rethrowing.
                    Throwable copy = (Throwable) unaryCallback.invoke(exception);
                    result = copy;
                    // Example with IOException("disk"): a copy with message disk is kept, and a
                    // copy with message java.io.IOException: disk matches toString and is also
                    // kept. Any other message gives null.
                    if (!Intrinsics.areEqual(exception.getMessage(), copy.getMessage()) && !Intrinsics.areEqual(copy.getMessage(), exception.toString())) {
                        result = null;
                    }
                } catch (Throwable failure) {
                    result = ResultKt.createFailure(failure);
                }
                if (!(result instanceof kotlin.Result.Failure)) {
                    return (Throwable) result;
                }
                return null;
        }
    }
}
