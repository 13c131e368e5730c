package coroutines;

/** Result helpers of the Kotlin runtime under the name callers in this package use. */
public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {
    }

    public static Object toResult(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
