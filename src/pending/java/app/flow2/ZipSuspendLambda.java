package app.flow2;

import app.utils.ViewHelpersKt;

import refs.ObjectRef;

import continuations.Continuation;

import coroutineimpl.ContinuationImpl;

public final class ZipSuspendLambda extends ContinuationImpl {
    public ObjectRef collector;
    public Object result;
    public int label;

    public ZipSuspendLambda(Continuation continuation) {
        super(continuation);
    }

    @Override // coroutineimpl.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks a resume via the sign bit of label. awaitSuspending continues with the saved
        // collector.
        this.label |= Integer.MIN_VALUE;
        return ViewHelpersKt.awaitSuspending(this, null, null);
    }
}
