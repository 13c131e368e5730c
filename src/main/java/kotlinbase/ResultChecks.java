package kotlinbase;

/**
 * Result.exceptionOrNull of the Kotlin runtime: the exception a failed result holds, else null.
 */
public final class ResultChecks {

    public static Throwable exceptionOrNull(Object result) {
        return u9.ResultChecks.exceptionOf(result);
    }
}
