/*
 * Filters a stream of values. Each value is mapped to a key by the owner's key function, and it is
 * passed downstream unless the owner's equality test matches that key against the stored one. The
 * previousKey box is held by reference, so every emit through this instance reads and updates the
 * same last key.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

import kotlin.Unit;

import kotlin.jvm.internal.Ref;

/**
 * The collector of kotlinx.coroutines' distinctUntilChanged: passes a value on only when its key
 * differs from the last one passed.
 */
public final class ShareEmitter implements Emitter {
    public final ShareCollector owner;
    public final Ref.ObjectRef previousKey;
    public final Emitter downstream;

    public ShareEmitter(ShareCollector owner, Ref.ObjectRef previousKey, Emitter downstream) {
        this.owner = owner;
        this.previousKey = previousKey;
        this.downstream = downstream;
    }

    @Override // app.flow2.Emitter
    public final Object emit(Object value, Continuation continuation) {
        Object key = owner.key.onValue(value);
        Object old = previousKey.element;
        // A NULL surrogate in the box skips the equality test and lets the value through.
        // Otherwise, when equ compares by equality and key 1 has passed, a following 1 is dropped
        // and a following 2 passes.
        if (old != NullSurrogateKt.NULL && (Boolean) owner.equ.onPair(old, key)) {
            return Unit.INSTANCE;
        }
        // The key is stored before the downstream emit, so it counts as passed even if that emit
        // suspends or fails.
        previousKey.element = key;
        return downstream.emit(value, continuation);
    }
}
