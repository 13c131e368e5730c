package work.constraints;

import a3.s_2;

import android.graphics.Path;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.flow.a_2;
import app.flow.d_2;
import app.flow.e_2;
import app.flow.f_2;

import p2.l_2;

import v9.n_2;

public final class ConstraintControllers {
    public List controllers;

    // Kind 2 leaves the list unset.
    public ConstraintControllers(int i) {
        if (i != 2) {
            controllers = new ArrayList();
        }
    }

    // Applies the trim of each visible content to the path, last first.
    public final void applyToPath(Path path) {
        // Needs a non-null list, which kind 2 does not create, or it throws NullPointerException.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            s_2 content = (s_2) controllers.get(i);
            k3.f_2 state = k3.g_2.a;
            // Null entries and entries with a set are skipped. The values are scaled to fractions,
            // so 50, 75 and 90 pass as 0.5, 0.75 and 0.25.
            if (content != null && !content.a) {
                k3.g_2.a(path, content.d.l() / 100.0f, content.e.l() / 100.0f, content.f.l() / 360.0f);
            }
        }
    }

    public final boolean allConstraintsMet(WorkSpec workSpec) {
        Iterable controllerList = controllers;
        ArrayList list = new ArrayList();
        Iterator it = controllerList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            d_2 constraint = (d_2) next;
            constraint.getClass();
            // An entry is collected only when both checks pass. If b fails, c is never called.
            if (constraint.b(workSpec) && constraint.c(constraint.a.a())) {
                list.add(next);
            }
        }
        // The log text is built only when at least one entry is collected.
        if (!list.isEmpty()) {
            Logger.get().debug(WorkConstraintsTracking.TAG, "Work " + workSpec.id + " constrained by "
                    + n_2.Q(list, null, null, null, SimpleNameFunction.INSTANCE, 31));
        }
        // True when nothing was collected, which includes an empty controller list.
        return list.isEmpty();
    }

    public ConstraintControllers(l_2 trackers) {
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        // This one tracker feeds five of the seven controllers. The a_2 entries differ only in the
        // tracker and the int passed.
        p2.f_2 tracker = trackers.c;
        List list = y8.c_2.A(new d_2[]{
                new a_2(trackers.a, 0),
                new a_2(trackers.b),
                new a_2(trackers.d, 4),
                new a_2(tracker, 2),
                new a_2(tracker, 3),
                new f_2(tracker),
                new e_2(tracker)
        });
        controllers = list;
    }
}
