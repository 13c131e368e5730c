package work.constraints;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import na.a1_2;
import na.q0_2;

public abstract class WorkConstraintsTracking {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }

    // Starts tracking the spec's constraints on the dispatcher; the returned job stops it.
    public static final a1_2 trackConstraints(ConstraintControllers controllers, WorkSpec workSpec,
                                              q0_2 dispatcher, ConstraintsListener listener) {
        // workSpec goes on unchecked, unlike the other three arguments.
        Intrinsics.checkNotNullParameter(controllers, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        a1_2 job = wa.k_2.b();
        // The launch context combines the dispatcher with the job created just above. Tracking
        // runs on that dispatcher, not the caller's thread.
        j2.h0_2.A(wa.k_2.a(y8.c_2.E(dispatcher, job)), null, 0, new BillingHolder(controllers, workSpec, listener, null), 3);
        return job;
    }
}
