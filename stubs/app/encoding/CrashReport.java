package app.encoding;

/** Stand-in for Firebase Crashlytics' CrashlyticsReport (Firebase is not available here). */
public abstract class CrashReport {
}
