package app.splash;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NativeAdHandler extends fa.j_2 implements ea.l_2 {
    public static final NativeAdHandler INSTANCE = new NativeAdHandler(1);
    public static final NativeAdHandler nativeAdListener = INSTANCE;

    public NativeAdHandler(int arity) {
        super(arity);
    }

    /**
     * Takes the loaded NativeAd; any other argument type fails the cast with ClassCastException.
     */
    @Override
    public final Object l(Object obj) {
        Intrinsics.checkNotNullParameter((NativeAd) obj, "it");
        xa.b_2.a.f("NativeAd");
        xa.a_2.c();
        return Unit.INSTANCE;
    }
}
