package x7;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Firebase Remote Config under the name the splash screen uses. */
public final class RemoteConfig {
    public static FirebaseRemoteConfig get() {
        return FirebaseRemoteConfig.getInstance();
    }
}
