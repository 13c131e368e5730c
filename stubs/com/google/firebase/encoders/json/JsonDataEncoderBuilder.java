package j7;

import java.util.HashMap;

/** Stand-in for Firebase encoders' JsonDataEncoderBuilder (j7.d_2 in the decompiled code; Firebase is not available here): the encoders by type. */
public final class d_2 implements i7.a_2 {
    public final HashMap encoders = new HashMap();

    @Override
    public i7.a_2 a(Class type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
