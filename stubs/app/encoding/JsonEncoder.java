package app.encoding;

/** Stand-in for Firebase Crashlytics' report encoder (Firebase is not available here): the one shared instance. */
public final class JsonEncoder {
    public static final JsonEncoder INSTANCE = new JsonEncoder();
}
