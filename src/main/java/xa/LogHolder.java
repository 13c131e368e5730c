package xa;

/**
 * Holds the logger that the app tags its log calls through (Timber, see DebugLog).
 */
public final class LogHolder {
    public static final DebugLog logger = new DebugLog();
    public static final DebugLog debugLog = logger;
}
