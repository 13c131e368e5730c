/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which cannot be had
 * here. There is no server: fetch() finds nothing new and activate() has nothing to activate.
 * A test or a run sets values with setDefaultsAsync; every other key answers the library's
 * defaults ("" / false / 0).
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.Map;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    // Private in the library; LanguageChooseActivity reads it as inlined there.
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        getHandler.setDefaults(defaults);
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        return getHandler.getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getHandler.getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getHandler.getValue(key).asLong();
    }
}
