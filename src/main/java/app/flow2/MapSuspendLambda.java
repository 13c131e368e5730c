/*
 * Resume frame for MapTransform.transform, keeping the transform and a value between suspensions.
 * invokeSuspend stores the resume value, sets label's sign bit without clearing its low bits, and
 * calls owner.transform again.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapSuspendLambda extends ContinuationImpl {
    public MapTransform transform;
    public Object value;
    public Object result;
    public int label;
    public final MapTransform owner;

    public MapSuspendLambda(MapTransform mapTransform, Continuation continuation) {
        super(continuation);
        this.owner = mapTransform;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object value) {
        result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.transform(null, this);
    }
}
