package continuations;

/**
 * kotlin.coroutines.Continuation under the name the decompiled flow code uses.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
