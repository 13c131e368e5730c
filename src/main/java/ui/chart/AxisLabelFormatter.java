/*
 * Turns numbers into label strings for a gauge, formatted in the gauge's own locale. An integer
 * kind fixed at construction picks the precision. The generic invoke unboxes its argument and
 * delegates to the float overload, which does the formatting.
 */
package ui.chart;

import com.github.anastr.speedviewlib.Gauge;
import com.github.anastr.speedviewlib.Speedometer;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AxisLabelFormatter extends Lambda implements Function1 {
    public final int kind;
    public final Gauge chart;

    public AxisLabelFormatter(Speedometer chart, int kind) {
        // Arity 1 marks this as a one-argument Kotlin function.
        super(1);
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public final Object invoke(Object value) {
        // Every kind takes the same path. A non-Number argument throws ClassCastException, and
        // null throws NullPointerException.
        return switch (kind) {
            case 0 -> invoke(((Number) value).floatValue());
            case 1 -> invoke(((Number) value).floatValue());
            default -> invoke(((Number) value).floatValue());
        };
    }

    // Kind 0 formats without decimals, every other kind with one.
    public final String invoke(float newValue) {
        return switch (kind) {
            case 0 -> {
                // For example, 3.46f gives "3" here and "3.5" with one decimal, or "3,5" in a
                // locale that uses a decimal comma. Arrays.copyOf only builds the one-element
                // varargs array.
                String text = String.format(chart.getLocale(), "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(newValue)}, 1));
                // String.format never returns null, so this check always passes.
                Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(locale, this, *args)");
                yield text;
            }
            case 1 -> {
                String text = String.format(chart.getLocale(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(newValue)}, 1));
                Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(locale, this, *args)");
                yield text;
            }
            default -> {
                String text = String.format(chart.getLocale(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(newValue)}, 1));
                Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(locale, this, *args)");
                yield text;
            }
        };
    }
}
