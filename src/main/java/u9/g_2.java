package u9;

/**
 * Result.exceptionOrNull under its obfuscated name.
 */
public final class g_2 {

    public static Throwable a(Object result) {
        return ResultChecks.exceptionOf(result);
    }
}
