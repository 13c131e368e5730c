/*
 * Suspending predicate that compares each emitted DataState with the one captured at construction.
 * create makes a fresh instance per call holding the emitted value. invoke then runs that instance
 * straight away with Unit as the resume value, so the answer comes back without any real
 * suspension.
 */
package datastore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScopeCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final DataState store;

    public ScopeCheckContinuation(DataState dataState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = dataState;
    }

    @Override
    public final Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ScopeCheckContinuation scopeCheckContinuation = new ScopeCheckContinuation(this.store, continuation);
        scopeCheckContinuation.value = value;
        return scopeCheckContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ScopeCheckContinuation) create((DataState) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows only when handed a failure result; the Unit that invoke passes goes straight
        // through.
        ResultKt.throwOnFailure(value);
        DataState dataState = (DataState) this.value;
        // Example: for a captured state S of another subtype, emitting S gives true and any other
        // state gives false. A captured ValueState or FailedState gives false even when S itself
        // is emitted.
        DataState store = this.store;
        // True while the emitted state is still the one captured at the start, unless that one was final data or a failure
        return !(store instanceof ValueState) && !(store instanceof FailedState) && dataState == store;
    }
}
