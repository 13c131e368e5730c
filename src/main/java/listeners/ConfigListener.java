/*
 * Handles the completion of a fetch task. A failed or cancelled fetch leaves the previously active
 * values in place, while a successful one activates the fetched values on the default
 * FirebaseRemoteConfig instance.
 */
package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Activates the fetched Remote Config values once a fetch succeeds. */
public final class ConfigListener implements OnCompleteListener<Void> {
    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            FirebaseRemoteConfig.getInstance().activate();
        }
    }
}
