package core;

/**
 * Kotlin's Function marker under another name: what the callback types of ads.callback share.
 */
public interface BaseCallback extends kotlin.Function<Object> {
}
