package ui.chart;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AxisLabelFormatter extends Lambda implements Function1 {
    public final int kind;
    public final ChartView flag;

    /**
     * The view supplies the locale on every call, so labels follow later locale changes.
     */
    public AxisLabelFormatter(LabeledChartView flag, int i) {
        super(1);
        this.kind = i;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1) {
        // All kinds unbox the argument as a Number, so non-numeric input throws
        // ClassCastException.
        return switch (kind) {
            case 0 -> invoke(((Number) p1).floatValue());
            case 1 -> invoke(((Number) p1).floatValue());
            default -> invoke(((Number) p1).floatValue());
        };
    }

    // Kind 0 formats without decimals, every other kind with one.
    public final String invoke(float newValue) {
        // Kind 1 and the default produce identical text. In an English locale 12.34 gives "12" or
        // "12.3", and 2.5 rounds half up to "3". Other locales may use a comma separator.
        return switch (kind) {
            case 0 -> {
                String fstr = String.format(flag.getLocale(), "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(newValue)}, 1));
                Intrinsics.checkNotNullExpressionValue(fstr, "java.lang.String.format(locale, this, *args)");
                yield fstr;
            }
            case 1 -> {
                String fstr = String.format(flag.getLocale(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(newValue)}, 1));
                Intrinsics.checkNotNullExpressionValue(fstr, "java.lang.String.format(locale, this, *args)");
                yield fstr;
            }
            default -> {
                String fstr = String.format(flag.getLocale(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(newValue)}, 1));
                Intrinsics.checkNotNullExpressionValue(fstr, "java.lang.String.format(locale, this, *args)");
                yield fstr;
            }
        };
    }
}
