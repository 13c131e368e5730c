package na;

/** kotlinx.coroutines.CompletableDeferred under its obfuscated name. */
public interface n_2 extends kotlinx.coroutines.CompletableDeferred<Object> {
}
