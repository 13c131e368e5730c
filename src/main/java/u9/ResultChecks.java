package u9;

import kotlin.Result;

/**
 * Result.exceptionOrNull of the Kotlin runtime: the exception a failed result holds, else null.
 */
public final class ResultChecks {

    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
