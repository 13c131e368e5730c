package j2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin's Result helpers and the coroutine builders under an obfuscated name: K is
 * throwOnFailure, j createFailure, A launch (mask bit 1: default context, bit 2: default start),
 * M withContext.
 */
public final class h0_2 {

    public static void K(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object j(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Job A(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start, block);
    }

    public static Object M(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
