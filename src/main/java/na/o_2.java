package na;

/** kotlinx.coroutines' CompletableDeferredImpl under its obfuscated name. */
public interface o_2 extends n_2 {
}
