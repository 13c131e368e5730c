package app.lighting;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One shared instance. The argument is cast to NativeAd, so any other type fails with
 * ClassCastException.
 */
public final class NativeAdLambda extends Lambda implements Function1 {
    public static final NativeAdLambda INSTANCE = new NativeAdLambda(1);

    @Override // Function1
    public final Object invoke(Object it) {
        NativeAd it2 = (NativeAd) it;
        Intrinsics.checkNotNullParameter(it2, "it");
        xa.a_2 logger = xa.b_2.a;
        logger.f("NativeAd");
        xa.a_2.c();
        logger.f("NativeAd");
        xa.a_2.c();
        return Unit.INSTANCE;
    }

    public NativeAdLambda(int arity) {
        super(arity);
    }
}
