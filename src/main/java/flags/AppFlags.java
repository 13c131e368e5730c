/*
 * Holds static booleans shared across the whole process with no synchronization, so a change made
 * on one thread may not be seen at once on another.
 */
package flags;

/**
 * Process-wide flags; all start false.
 */
public class AppFlags {

    /**
     * Home is up: its booster dial answers the notification's buttons and the equalizer keeps the
     * chosen preset. Set when Home resumes and when a preset is picked, cleared when Home is left
     * by back, when the task is removed, and when a widget starts the booster from outside the
     * app. While it is clear, the service applies the buttons itself.
     */
    public static boolean isHomeVisible;
    public static boolean skipCustomApply;
    public static boolean isSaved;
}
