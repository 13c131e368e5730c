package datastore;

import datastore.SingleProcessDataStore;
import x9.e_2;
import z9.c_2;
import kotlin.jvm.internal.Ref;

/**
 * Suspension state for ReadStep.execute.
 */
public final class MigrationContinuation extends c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Ref.ObjectRef L$3;
    public SingleProcessDataStore L$4;
    public int label;
    public final ReadStep owner;
    public Object result;

    public MigrationContinuation(ReadStep readStep, e_2 continuation) {
        super(continuation);
        this.owner = readStep;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // execute is re-entered with a null first argument, and the flagged label and saved fields
        // carry the state.
        return this.owner.execute(null, this);
    }
}
