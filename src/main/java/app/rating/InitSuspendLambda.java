package app.rating;

import app.volume.EqualizerFragment;

import ads.callback.BinaryCallback;

import common.CoroutineUtilsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that reloads the fragment's equalizer state once. It never suspends.
 */
public final class InitSuspendLambda extends SuspendLambda implements BinaryCallback<Object, Object> {
    public final EqualizerFragment owner;

    public InitSuspendLambda(EqualizerFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override // coroutineimpl.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance, so no state carries over between invocations.
        return new InitSuspendLambda(owner, continuation);
    }

    @Override // ads.callback.BinaryCallback
    public final Object onPair(Object p1, Object p2) {
        InitSuspendLambda lambda = (InitSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit. Nothing is awaited.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutineimpl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the fragment is touched.
        CoroutineUtilsKt.throwOnFailure(obj);
        owner.loadEqualizerState();
        return Unit.INSTANCE;
    }
}
