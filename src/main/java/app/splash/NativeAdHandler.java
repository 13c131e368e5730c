/*
 * Shared one-argument Kotlin function, used through INSTANCE, that takes a loaded NativeAd, logs
 * under the "NativeAd" tag and returns Unit. A null argument fails the Kotlin null check, and a
 * non-NativeAd fails the cast.
 */
package app.splash;
import logging.DebugLog;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdHandler extends Lambda implements Function1 {
    public static final NativeAdHandler INSTANCE = new NativeAdHandler(1);

    public NativeAdHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((NativeAd) value, "it");
        Timber.tag("NativeAd");
        DebugLog.log();
        return Unit.INSTANCE;
    }
}
