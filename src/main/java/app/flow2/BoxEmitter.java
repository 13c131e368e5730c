/*
 * Emitter that captures one value: emit writes the value into the shared Ref box, then throws
 * AbortFlowException tagged with this emitter, so emit never returns normally.
 */
package app.flow2;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import kotlin.coroutines.Continuation;

public final class BoxEmitter implements Emitter {
    public final Ref.ObjectRef box;

    public BoxEmitter(Ref.ObjectRef local) {
        this.box = local;
    }

    @Override // app.flow2.Emitter
    public final Object emit(Object value, Continuation continuation) {
        this.box.element = value;
        throw new AbortFlowException(this);
    }
}
