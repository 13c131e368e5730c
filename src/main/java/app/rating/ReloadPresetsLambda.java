/*
 * Wraps one call to the fragment's loadSavedPresets in the shape of a two-argument coroutine body,
 * so it can run through the coroutine machinery or directly through onPair. reloadPresets calls
 * onPair with two nulls. onPair then builds a new instance and runs invokeSuspend with Unit, which
 * passes the failure check and reloads on the calling thread.
 */
package app.rating;

import app.volume.EqualizerFragment;

import ads.callback.BinaryCallback;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that reloads the fragment's equalizer state once. It never suspends.
 */
public final class ReloadPresetsLambda extends SuspendLambda implements BinaryCallback<Object, Object> {
    public final EqualizerFragment owner;

    public ReloadPresetsLambda(EqualizerFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override // coroutineimpl.SuspendLambda
    public final Continuation create(Object scope, Continuation continuation) {
        // Each run gets a fresh instance, so no state carries over between invocations.
        return new ReloadPresetsLambda(owner, continuation);
    }

    @Override // ads.callback.BinaryCallback
    public final Object onPair(Object scope, Object continuation) {
        // The casts accept the two nulls that reloadPresets passes, and the new instance then
        // carries a null continuation.
        ReloadPresetsLambda lambda = (ReloadPresetsLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit. Nothing is awaited.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutineimpl.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the fragment is touched.
        ResultKt.throwOnFailure(result);
        // Runs on whatever thread called onPair, which is why storeCustomPreset switches to the
        // main thread before it gets here.
        owner.loadSavedPresets();
        return Unit.INSTANCE;
    }
}
