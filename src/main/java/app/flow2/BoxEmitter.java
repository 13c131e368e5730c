package app.flow2;

import refs.ObjectRef;

import flowinternal.SuspendException;

import continuations.Continuation;

public final class BoxEmitter implements Emitter {
    public final ObjectRef box;

    public BoxEmitter(ObjectRef local) {
        this.box = local;
    }

    @Override // app.flow2.Emitter
    public final Object emit(Object obj, Continuation continuation) {
        this.box.value = obj;
        // Stores the value, then throws to abort collection right after the first emission.
        throw new SuspendException(this);
    }
}
