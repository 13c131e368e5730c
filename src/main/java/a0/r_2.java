package a0;

import android.media.AudioAttributes;

/**
 * NotificationCompat's AudioAttributes helpers under their obfuscated name.
 */
public final class r_2 {

    public static AudioAttributes a(AudioAttributes.Builder builder) {
        return builder.build();
    }

    public static AudioAttributes.Builder b() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder c(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder e(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }
}
