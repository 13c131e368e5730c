package com.google.firebase.encoders.config;

/** Stand-in for Firebase encoders' EncoderConfig (Firebase is not available here): registerEncoder registers the encoder for a type. */
public interface EncoderConfig {
    EncoderConfig registerEncoder(Class type, Object encoder);
}
