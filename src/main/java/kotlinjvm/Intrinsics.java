package kotlinjvm;

/**
 * kotlin.jvm.internal.Intrinsics under the name the decompiled flow code uses.
 */
public final class Intrinsics {

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
