package fa;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base class under its obfuscated name.
 */
public abstract class j_2 extends Lambda<Object> {

    public j_2(int arity) {
        super(arity);
    }
}
