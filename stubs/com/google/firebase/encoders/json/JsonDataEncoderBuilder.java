package com.google.firebase.encoders.json;

import java.util.HashMap;

import com.google.firebase.encoders.config.EncoderConfig;

/** Stand-in for Firebase encoders' JsonDataEncoderBuilder (Firebase is not available here): the encoders by type. */
public final class JsonDataEncoderBuilder implements EncoderConfig {
    public final HashMap encoders = new HashMap();

    @Override
    public EncoderConfig registerEncoder(Class type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
