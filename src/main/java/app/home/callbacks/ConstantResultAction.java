package app.home.callbacks;

import kotlin.Unit;

/**
 * Returns Unit.INSTANCE without side effects; ZERO and ONE behave identically.
 */
public final class ConstantResultAction extends fa.j_2 implements ea.a_2 {

    public ConstantResultAction(int i) {
        super(0);
    }
    public static final ConstantResultAction ZERO = new ConstantResultAction(0);
    public static final ConstantResultAction ONE = new ConstantResultAction(1);
    // The names the home screen's interstitial preload uses.
    public static final ConstantResultAction LOADED = ZERO;
    public static final ConstantResultAction FAILED = ONE;

    @Override
    public final Object c() {
        return Unit.INSTANCE;
    }

}
