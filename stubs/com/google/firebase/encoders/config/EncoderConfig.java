package i7;

/** Stand-in for Firebase encoders' EncoderConfig (i7.a_2 in the decompiled code; Firebase is not available here): a registers the encoder for a type. */
public interface a_2 {
    a_2 a(Class type, Object encoder);
}
