package app.flow2;

import app.utils.ViewHelpersKt;

import refs.ObjectRef;

import continuations.Continuation;

import coroutineimpl.ContinuationImpl;

public final class BoxSuspendLambda extends ContinuationImpl {
    public ObjectRef box;
    public BoxEmitter emitter;
    public Object result;
    public int label;

    public BoxSuspendLambda(Continuation continuation) {
        super(continuation);
    }

    @Override // coroutineimpl.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit of label marks a resume. firstValue continues with the saved box and emitter.
        this.label |= Integer.MIN_VALUE;
        return ViewHelpersKt.firstValue(null, this);
    }
}
