package x9;

/**
 * kotlin.coroutines.CoroutineContext under its obfuscated name.
 */
public interface j_2 extends kotlin.coroutines.CoroutineContext {
}
