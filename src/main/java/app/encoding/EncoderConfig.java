package app.encoding;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public abstract class EncoderConfig {

    public static final int encoderVersion;

    static {
        encoderVersion = 0;
        com.google.firebase.encoders.config.EncoderConfig encoderRegistry = new JsonDataEncoderBuilder();
        Class<EncoderConfig> configClass = EncoderConfig.class;
        JsonEncoder encoder = JsonEncoder.INSTANCE;
        // EncoderConfig and CrashReport share one JsonEncoder instance.
        encoderRegistry.registerEncoder(configClass, encoder);
        encoderRegistry.registerEncoder(CrashReport.class, encoder);
    }
}
