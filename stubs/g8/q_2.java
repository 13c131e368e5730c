package g8;

/** Stand-in for Gson's JsonSyntaxException (g8.q_2 in the decompiled code). */
public class q_2 extends RuntimeException {
    public q_2(String message, Throwable cause) {
        super(message, cause);
    }
}
