package s9;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under its obfuscated name: the checks the decompiled code calls,
 * handed on to the Kotlin runtime.
 */
public class a_2 {

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
