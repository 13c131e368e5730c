package work.constraints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.flow.d_2;

/**
 * Labels a constraint with its runtime class's simple name, for listing blocking constraints in
 * the debug log.
 */
public final class SimpleNameFunction extends Lambda implements Function1 {
    public SimpleNameFunction(int length) {
        super(length);
    }

    public static final SimpleNameFunction INSTANCE =
            new SimpleNameFunction(1);

    @Override
    public final Object invoke(Object o) {
        d_2 it = (d_2) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getClass().getSimpleName();
    }
}
