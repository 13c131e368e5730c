/*
 * Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which
 * cannot be had here. No network: consent info updates succeed at once, ads may be requested and
 * no form is available. Only the members the app calls.
 */
package u4;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The consent form as the app shows it: a application, b activity holder, f dialog, g form view,
 * h shown once, j dismiss listener, k lifecycle callbacks, l privacy-options form.
 */
public final class j_2 implements com.google.android.ump.ConsentForm {
    public final Application a;
    public final g_2 b = new g_2();
    public Dialog f;
    public final p_2 g;
    public final AtomicBoolean h = new AtomicBoolean(false);
    public final AtomicReference j = new AtomicReference();
    public final AtomicReference k = new AtomicReference();
    public boolean l;

    public j_2(Application application) {
        this.a = application;
        this.g = new p_2(application);
    }

    /** Closes the dialog and hands the dismissal to the listener (its resumeAfterConsent). */
    public void dismiss() {
        if (f != null) {
            f.dismiss();
            f = null;
        }
        Object callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callbacks);
        }
        Object listener = j.getAndSet(null);
        if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        }
    }
}
