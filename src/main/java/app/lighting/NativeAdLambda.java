/*
 * A single shared one-argument function that takes a non-null NativeAd, sets the NativeAd log tag
 * twice with a debug log call after each, and returns Unit. The ad is not used beyond the null
 * check.
 */
package app.lighting;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.DebugLog;
import timber.log.Timber;

public final class NativeAdLambda extends Lambda implements Function1 {
    public static final NativeAdLambda INSTANCE = new NativeAdLambda(1);

    @Override // Function1
    public final Object invoke(Object it) {
        NativeAd it2 = (NativeAd) it;
        // A null argument throws here, before any logging.
        Intrinsics.checkNotNullParameter(it2, "it");
        Timber.Forest logger = Timber.Forest;
        logger.tag("NativeAd");
        DebugLog.log();
        logger.tag("NativeAd");
        DebugLog.log();
        return Unit.INSTANCE;
    }

    public NativeAdLambda(int arity) {
        super(arity);
    }
}
