/*
 * Coroutine body that walks the shared EqualizerState.presetLevels list and, for each row it
 * visits, sets a Timber tag before each of five DebugLog.log calls, one per band. create builds a
 * fresh instance with arity 2, and onPair runs it at once with Unit, so the whole walk happens
 * synchronously inside invokeSuspend.
 */
package app.volume;

import app.home.callbacks.EqualizerState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import ads.callback.BinaryCallback;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logging.DebugLog;
import timber.log.Timber;

import model.BandLevelItem;

import kotlin.ResultKt;

import java.util.ArrayList;

/**
 * Writes each band of the shared presetLevels list to the debug log under a separate tag. Every
 * element must be a BandLevelItem, or the cast throws.
 */
public final class DbListLogCoroutine extends SuspendLambda implements BinaryCallback<Object, Object> {
    public DbListLogCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, because the body takes no input of its own.
        return new DbListLogCoroutine(2, continuation);
    }

    @Override
    public final Object onPair(Object scope, Object continuation) {
        return ((DbListLogCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The bound is one less than the list size, so the last row is never logged: a list of 4
        // visits indices 0 to 2, and an empty list gives -1, so the loop does not run.
        int size = EqualizerState.presetLevels.size() - 1;
        for (int i = 0; i < size; i++) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("finaltest-listDb1");
            ArrayList rows = EqualizerState.presetLevels;
            String.valueOf(((BandLevelItem) rows.get(i)).level0);
            DebugLog.log();
            logger.tag("finaltest-listDb2");
            String.valueOf(((BandLevelItem) rows.get(i)).level1);
            DebugLog.log();
            logger.tag("finaltest-listDb3");
            String.valueOf(((BandLevelItem) rows.get(i)).level2);
            DebugLog.log();
            logger.tag("finaltest-listDb4");
            String.valueOf(((BandLevelItem) rows.get(i)).level3);
            DebugLog.log();
            // Only the fifth band's tag carries the row index, so rows can be told apart in the
            // log by that line alone.
            logger.tag("finaltest-listDb5 " + i);
            String.valueOf(((BandLevelItem) rows.get(i)).level4);
            DebugLog.log();
        }
        return Unit.INSTANCE;
    }
}
