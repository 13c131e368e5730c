package flags;

/**
 * Process-wide flags; all start false.
 */
public class AppFlags {

    public static boolean isHomeVisible;
    public static boolean isBoosterActive;
    public static boolean restoreCustomLevels;
    public static boolean skipCustomApply;
    public static boolean changed;
    public static boolean isSaved;
    public static boolean paused;
    public static boolean enabled;
    public static boolean updatesSuspended;
    public static boolean serviceStopped;
    public static boolean appOpened;
}
