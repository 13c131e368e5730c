/*
 * Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which
 * cannot be had here. No network: consent info updates succeed at once, ads may be requested and
 * no form is available. Only the members the app calls.
 */
package u4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Dismisses the form when the activity it is shown over is destroyed. */
public final class h_2 implements Application.ActivityLifecycleCallbacks {
    public final j_2 form;
    public final Activity activity;

    public h_2(j_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle b) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }
}
