package app.home.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns Unit.INSTANCE without side effects; ZERO and ONE behave identically.
 */
public final class ConstantResultAction extends Lambda implements Function0 {

    public ConstantResultAction(int i) {
        super(0);
    }
    public static final ConstantResultAction ZERO = new ConstantResultAction(0);
    public static final ConstantResultAction ONE = new ConstantResultAction(1);
    // The names the home screen's interstitial preload uses.
    public static final ConstantResultAction LOADED = ZERO;
    public static final ConstantResultAction FAILED = ONE;

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

}
