/*
 * A Robolectric shadow for Equalizer that answers two parameter reads itself and passes every
 * other parameter on to ShadowEqualizer.
 */
package app.volume;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

/**
 * Robolectric's equalizer answers a 0..0 band level range and no level for a band never set; this
 * one answers as a device does: -1500..1500 mB, and flat bands until they are set.
 */
@Implements(Equalizer.class)
public class DeviceEqualizer extends ShadowEqualizer {
    /**
     * Runs when Robolectric has no stored value for a parameter. Returning a value here stands in
     * for what the device would report.
     */
    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        // The parameter id is the first four bytes, read in native order. duplicate() leaves the
        // caller's buffer position and byte order untouched.
        int param = parameter.duplicate().order(ByteOrder.nativeOrder()).getInt(0);
        if (param == Equalizer.PARAM_LEVEL_RANGE) {
            // Two shorts, minimum first and then maximum, each encoded by AudioEffect's own helper
            // so the layout matches what Equalizer decodes.
            return Optional.of(ByteBuffer.wrap(AudioEffect.concatArrays(
                    AudioEffect.shortToByteArray((short) -1500), AudioEffect.shortToByteArray((short) 1500))));
        }
        if (param == Equalizer.PARAM_BAND_LEVEL) {
            // A band that was never set reads as 0 mB, which is flat.
            return Optional.of(ByteBuffer.wrap(AudioEffect.shortToByteArray((short) 0)));
        }
        return super.getDefaultParameter(parameter);
    }
}
