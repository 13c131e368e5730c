package datastore;

import java.io.Serializable;
import java.util.Iterator;

import shape.ShapeFlow;
import x9.e_2;
import z9.c_2;

/**
 * Suspension state for ShapeFlow.collectInternal.
 */
public final class FlowContinuation extends c_2 {
    public Serializable L$2;
    public Iterator L$3;
    public int label;
    public final ShapeFlow owner;
    public Object result;

    public FlowContinuation(ShapeFlow shapeFlow, e_2 continuation) {
        super(continuation);
        this.owner = shapeFlow;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The flagged label makes collectInternal continue from the saved step. The null arguments
        // are ignored on that path.
        this.label |= Integer.MIN_VALUE;
        return ShapeFlow.collectInternal(this.owner, null, null, this);
    }
}
