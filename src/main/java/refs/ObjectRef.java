package refs;

/**
 * Kotlin's Ref.ObjectRef (a final class there) under the name the decompiled flow code uses.
 */
public final class ObjectRef {
    public Object value;
}
