package datastore;

import androidx.datastore.preferences.protobuf.s1_2;

/**
 * Cancellation callback whose behaviour depends on kind. Extra and extra2 must match the casts for
 * that kind.
 */
public final class ScopeCancelHandler extends fa.j_2 implements ea.l_2 {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object extra2;

    public ScopeCancelHandler(Object target, Object extra, Object extra2, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final Object l(Object obj) {
        u9.k_2 unit = u9.k_2.a;
        onCancel((Throwable) obj);
        return unit;
    }

    public final void onCancel(Throwable th) {
        switch (this.kind) {
            case 0:
                ((ea.l_2) this.target).l(th);
                r2.n_2 waiter = (r2.n_2) this.extra;
                ((pa.h_2) waiter.t).h(th);
                u9.k_2 unit;
                // Hands every message still queued to the undelivered-element callback
                do {
                    Object message = ((pa.h_2) waiter.t).c();
                    // A pa.j_2 result counts as empty and ends the loop, the same as null.
                    if (message instanceof pa.j_2) {
                        message = null;
                    }
                    if (message == null) {
                        unit = null;
                    } else {
                        ((ea.p_2) this.extra2).k(message, th);
                        unit = u9.k_2.a;
                    }
                } while (unit != null);
                return;
            case 1:
                if (this.target != pa.f_2.l) {
                    ea.l_2 unaryCallback = ((pa.d_2) this.extra).s;
                    a.h_2.x(this.extra2);
                    throw null;
                }
                return;
            default:
                ea.l_2 callback = (ea.l_2) this.target;
                x9.j_2 context = (x9.j_2) this.extra2;
                // Extra goes to the callback. A returned exception is passed to j2.h0_2.u with the
                // saved context, not thrown here.
                s1_2 callUndeliveredHandler = i8.d_2.f(callback, this.extra, null);
                if (callUndeliveredHandler != null) {
                    j2.h0_2.u(context, callUndeliveredHandler);
                    return;
                }
                return;
        }
    }
}
