/*
 * Stand-in for Firebase Remote Config's internal ConfigGetParameterHandler: holds the values set
 * through FirebaseRemoteConfig.setDefaultsAsync and the library's boolean patterns.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Answers keys only from the map that setDefaults fills, and unset keys give "" as static, unlike
 * the library handler, which first reads activated fetched values.
 */
public class ConfigGetParameterHandler {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final Map<String, String> defaults = new HashMap<>();

    public synchronized void setDefaults(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public synchronized FirebaseRemoteConfigValueImpl getValue(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return new FirebaseRemoteConfigValueImpl("", FirebaseRemoteConfig.VALUE_SOURCE_STATIC);
        }
        return new FirebaseRemoteConfigValueImpl(value, FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT);
    }
}
