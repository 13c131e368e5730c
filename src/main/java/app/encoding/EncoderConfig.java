package app.encoding;

import i7.a_2;

import j7.d_2;

public abstract class EncoderConfig {

    public static final int encoderVersion;

    static {
        encoderVersion = 0;
        a_2 encoderRegistry = new d_2();
        Class<EncoderConfig> configClass = EncoderConfig.class;
        JsonEncoder encoder = JsonEncoder.INSTANCE;
        // EncoderConfig and CrashReport share one JsonEncoder instance.
        encoderRegistry.a(configClass, encoder);
        encoderRegistry.a(CrashReport.class, encoder);
    }
}
