/*
 * Stand-in for Firebase Remote Config's internal FirebaseRemoteConfigValueImpl: one value and
 * where it came from, converted as the library converts it.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FirebaseRemoteConfigValueImpl {
    // Private in the library; LanguageChooseActivity reads them as inlined there.
    public final String value;
    public final int source;

    public FirebaseRemoteConfigValueImpl(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? "" : value;
    }

    public boolean asBoolean() {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return false;
        }
        String text = value.trim();
        if (ConfigGetParameterHandler.TRUE_REGEX.matcher(text).matches()) {
            return true;
        }
        if (ConfigGetParameterHandler.FALSE_REGEX.matcher(text).matches()) {
            return false;
        }
        throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", text, "boolean"));
    }

    public long asLong() {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return 0L;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            // The message quotes the value untrimmed here, while the library quotes the trimmed
            // text it tried to parse.
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", value, "long"));
        }
    }
}
