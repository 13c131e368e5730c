package app.volume;

import app.home.callbacks.EqualizerState;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import ads.callback.BinaryCallback;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import model.BandLevelItem;

import util.PresetDatabase;
import kotlin.ResultKt;

/**
 * Appends one BandLevelItem per row index to the shared presetLevels list. The list is not cleared
 * first, so each run adds to what is already there.
 */
public final class RowLoaderCoroutine extends SuspendLambda implements BinaryCallback<Object, Object> {
    public final int count;
    public final EqualizerFragment owner;

    public RowLoaderCoroutine(int count, EqualizerFragment equalizerFragment, Continuation continuation) {
        super(2, continuation);
        this.count = count;
        this.owner = equalizerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RowLoaderCoroutine(this.count, this.owner, continuation);
    }

    @Override
    public final Object onPair(Object scope, Object continuation) {
        return ((RowLoaderCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int lastIndex = this.count;
        // A negative count adds nothing.
        if (lastIndex < 0) {
            return Unit.INSTANCE;
        }
        int index = 0;
        // The loop includes count itself. For example, a count of 2 appends items for indices 0,
        // 1 and 2, which is three items.
        while (true) {
            Fragment fragment = this.owner;
            // Five DAO calls fetch the five bands for the same index, and the database is looked
            // up again for each one.
            EqualizerState.presetLevels.add(new BandLevelItem(PresetDatabase.getDatabase(fragment.requireContext()).presetDao().getBand0(index), PresetDatabase.getDatabase(fragment.requireContext()).presetDao().getBand1(index), PresetDatabase.getDatabase(fragment.requireContext()).presetDao().getBand2(index), PresetDatabase.getDatabase(fragment.requireContext()).presetDao().getBand3(index), PresetDatabase.getDatabase(fragment.requireContext()).presetDao().getBand4(index)));
            if (index == lastIndex) {
                return Unit.INSTANCE;
            }
            index++;
        }
    }
}
