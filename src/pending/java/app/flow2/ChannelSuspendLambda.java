package app.flow2;

import common.CoroutineUtilsKt;

import channels.ChannelSink;
import channels.SendChannel;

import continuations.Continuation;

import coroutineimpl.ContinuationImpl;

public final class ChannelSuspendLambda extends ContinuationImpl {
    public Emitter emitter;
    public ChannelSink channel;
    public SendChannel sendChannel;
    public boolean consume;
    public Object result;
    public int label;

    public ChannelSuspendLambda(Continuation continuation) {
        super(continuation);
    }

    @Override // coroutineimpl.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label tells produce this is a resume, so it continues with the
        // saved emitter and channel.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtilsKt.produce(null, null, false, this);
    }
}
