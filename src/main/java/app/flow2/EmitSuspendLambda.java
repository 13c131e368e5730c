/*
 * Resume frame for ShareEmitter.emit. invokeSuspend saves the resume value, sets label's sign bit
 * while keeping the low bits, and re-enters flow.emit with a null value and this frame.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendLambda extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShareEmitter flow;

    public EmitSuspendLambda(ShareEmitter shareEmitter, Continuation continuation) {
        super(continuation);
        flow = shareEmitter;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object value) {
        result = value;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
