package flowinternal;

/**
 * kotlinx.coroutines' NULL surrogate, which flows store in place of a null value.
 */
public final class NullValue {
    public static final Object INSTANCE = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
}
