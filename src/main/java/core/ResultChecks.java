/*
 * Reads a boxed Kotlin Result: anything that is not a Result.Failure, a success value or null
 * included, yields null.
 */
package core;

import kotlin.Result;

/**
 * Result.exceptionOrNull of the Kotlin runtime, which Java cannot call by name: the exception a
 * failed result holds, else null.
 */
public final class ResultChecks {

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
