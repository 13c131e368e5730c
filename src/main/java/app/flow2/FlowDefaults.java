/*
 * Holds the flow concurrency default, read once when the class loads.
 */
package app.flow2;

import app.utils.ViewHelpersKt;

public abstract class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = ViewHelpersKt.getSystemInt("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
