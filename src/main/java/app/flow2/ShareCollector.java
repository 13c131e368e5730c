/*
 * Collects from an upstream StateFlow through a per-call wrapper. Each collect call makes a fresh
 * Ref box and passes upstream a ShareEmitter built from this collector, that box and the
 * downstream emitter. The key callback defaults to returning values unchanged and the comparison
 * to Intrinsics.areEqual.
 */
package app.flow2;

import app.flow2.StateFlow;

import ads.callback.BinaryCallback;
import ads.callback.UnaryCallback;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShareCollector implements Collector {
    public final Collector upstream;
    public final UnaryCallback key;
    public final BinaryCallback equ;

    public ShareCollector(StateFlow upstream) {
        IdentityFunction identityFunction = IdentityFunction.INSTANCE;
        IdentityEquals identityEquals = IdentityEquals.INSTANCE;
        this.upstream = upstream;
        this.key = identityFunction;
        this.equ = identityEquals;
    }

    @Override // app.flow2.Collector
    public final Object collect(Emitter collector, Continuation continuation) {
        // A new box per call keeps concurrent or repeated collections from sharing state.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // The shared box starts at the NULL marker, not null.
        objectRef.element = NullSurrogateKt.NULL;
        Object objectCollect = upstream.collect(new ShareEmitter(this, objectRef, collector), continuation);
        // The suspension marker is passed straight back so the caller suspends too; any other
        // result becomes Unit.
        return objectCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objectCollect : Unit.INSTANCE;
    }
}
