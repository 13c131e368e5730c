/*
 * Registers the shared JSON encoder when the class is first loaded, for both this class and
 * CrashReport; encoderVersion is always 0.
 */
package app.encoding;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public abstract class CrashReportEncoderSetup {

    public static final int encoderVersion;

    static {
        // A blank static final must be assigned exactly once, so it is set here in the static
        // block.
        encoderVersion = 0;
        EncoderConfig encoderRegistry = new JsonDataEncoderBuilder();
        Class<CrashReportEncoderSetup> configClass = CrashReportEncoderSetup.class;
        JsonEncoder encoder = JsonEncoder.INSTANCE;
        // CrashReportEncoderSetup and CrashReport share one JsonEncoder instance.
        encoderRegistry.registerEncoder(configClass, encoder);
        encoderRegistry.registerEncoder(CrashReport.class, encoder);
    }
}
