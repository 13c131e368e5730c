package app.config;

/**
 * What screens may change on the app-open ad manager: notificationPromptShown (showFlag) is
 * cleared before sending the user to a system screen, so the return from it shows no app-open ad.
 */
public abstract class AppConfig {
    public boolean notificationPromptShown = true;

    public final boolean getShowFlag() {
        return notificationPromptShown;
    }

    public final void setShowFlag(boolean showFlag) {
        notificationPromptShown = showFlag;
    }
}
