/*
 * Process-wide singleton whose b method passes a throwable to FirebaseCrashlytics as a non-fatal
 * report.
 */
package s6;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** FirebaseCrashlytics calls: a() = getInstance(), b(e) = recordException(e). */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    public void b(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
