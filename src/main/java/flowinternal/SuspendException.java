package flowinternal;

import java.util.concurrent.CancellationException;

/**
 * kotlinx.coroutines' AbortFlowException (final there): ends a collection early; owner is the
 * collector that threw it.
 */
public final class SuspendException extends CancellationException {
    public final Object owner;

    public SuspendException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
