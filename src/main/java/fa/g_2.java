package fa;

/**
 * Kotlin's FunctionAdapter marker under its obfuscated name: an object that wraps a function.
 */
public interface g_2 {
}
