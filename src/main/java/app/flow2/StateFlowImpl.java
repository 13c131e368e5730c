package app.flow2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import flowinternal.AbstractStateFlow;

/**
 * State holder whose single field is updated atomically through _state$FU.
 */
public final class StateFlowImpl extends AbstractStateFlow {
    // "_state" is looked up by name through reflection
    public static final AtomicReferenceFieldUpdater _state$FU = AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl.class, Object.class, "_state");
    /**
     * Volatile, as AtomicReferenceFieldUpdater requires. Write it only through the updater.
     */
    private volatile Object _state;
}
