package refs;

/**
 * Kotlin's Lambda base class under the name the decompiled flow code uses.
 */
@SuppressWarnings("rawtypes")
public abstract class LambdaImpl extends kotlin.jvm.internal.Lambda {

    public LambdaImpl(int arity) {
        super(arity);
    }
}
