package flags;

/**
 * Process-wide flags; all start false.
 */
public class AppFlags {

    /**
     * Home is up and its booster dial answers the notification's buttons: set when Home resumes,
     * cleared when it is left by back, when the task is removed, and when a widget starts the
     * booster from outside the app. While it is clear, the service applies the buttons itself.
     */
    public static boolean isHomeVisible;
    public static boolean restoreCustomLevels;
    public static boolean skipCustomApply;
    public static boolean changed;
    public static boolean isSaved;
}
