/*
 * Gives one shared instance whose calls all go to the default FirebaseRemoteConfig; fetch only
 * downloads values without activating them, and the getters return active values or their
 * defaults.
 */
package config;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The app's handle on Firebase Remote Config. */
public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> fetch() {
        return FirebaseRemoteConfig.getInstance().fetch();
    }

    public boolean getBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    public long getLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }
}
