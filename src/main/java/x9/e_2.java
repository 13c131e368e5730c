package x9;

/**
 * kotlin.coroutines.Continuation under its obfuscated name.
 */
public interface e_2 extends kotlin.coroutines.Continuation<Object> {
}
