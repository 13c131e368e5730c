/*
 * Subclasses supply transform, which takes a value and a continuation and returns any Object.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

/**
 * A kotlinx.coroutines flow operator's step.
 */
public abstract class MapTransform {
    public abstract Object transform(Object value, Continuation continuation);
}
