/*
 * Zero-argument Kotlin function with two shared instances. With kind 0 it logs under the
 * "NativeAd04" tag, and any other kind does nothing. Every call returns Unit.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logging.DebugLog;
import timber.log.Timber;

public final class ReportLambda extends Lambda implements Function0 {
    /**
     * Kind 1 reaches the inner default branch, so invoking noOp logs nothing.
     */
    public static final ReportLambda noOp = new ReportLambda(1);
    public static final ReportLambda logNativeAd = new ReportLambda(0);
    public final int kind;

    public ReportLambda(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Both outer branches run the same inner switch, so only the inner test on kind decides
        // whether anything is logged.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        Timber.tag("NativeAd04");
                        DebugLog.log();
                        break;
                    default:
                        break;
                }
                return unit;
            default:
                switch (kind) {
                    case 0:
                        Timber.tag("NativeAd04");
                        DebugLog.log();
                        break;
                    default:
                        break;
                }
                return unit;
        }
    }
}
