package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The Kotlin runtime's suspension marker under the name the decompiled flow code uses.
 */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
