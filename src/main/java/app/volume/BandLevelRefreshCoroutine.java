/*
 * Packs a single call to the fragment's updateBandLevels into a two-argument coroutine body, which
 * refreshBandLevels runs through onPair. onPair runs invokeSuspend straight away with Unit. The
 * body returns Unit and not COROUTINE_SUSPENDED, so the calling suspend function gets its result
 * at once and never suspends.
 */
package app.volume;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import ads.callback.BinaryCallback;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logging.DebugLog;
import timber.log.Timber;

import kotlin.ResultKt;

/**
 * Coroutine body with two arguments. It refreshes the owner's band levels, then writes a
 * "checking" debug log, and it never suspends.
 */
public final class BandLevelRefreshCoroutine extends SuspendLambda implements BinaryCallback<Object, Object> {
    public final EqualizerFragment owner;

    public BandLevelRefreshCoroutine(EqualizerFragment equalizerFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = equalizerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BandLevelRefreshCoroutine(this.owner, continuation);
    }

    @Override
    public final Object onPair(Object scope, Object continuation) {
        // Each call builds a fresh instance, so no state is carried between runs. The scope
        // argument plays no part.
        return ((BandLevelRefreshCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is never a failure, so this check only matters when the coroutine machinery resumes
        // the body with an exception.
        ResultKt.throwOnFailure(result);
        owner.updateBandLevels();
        Timber.tag("checking");
        DebugLog.log();
        return Unit.INSTANCE;
    }
}
