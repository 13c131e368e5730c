package coroutineimpl;

import continuations.Continuation;

/**
 * Kotlin's ContinuationImpl under the name the decompiled flow code uses.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {

    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
