/*
 * Defaults to true, so app-open ads show on return until a screen clears it.
 */
package app.config;

/**
 * What screens may change on the app-open ad manager: showAppOpenAd is cleared before sending the
 * user to a system screen, so the return from it shows no app-open ad.
 */
public abstract class AppConfig {
    public boolean showAppOpenAd = true;
}
