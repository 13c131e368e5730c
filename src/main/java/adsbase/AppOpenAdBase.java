/*
 * Holds state that subclasses share: the application, a private preferences file and the current
 * ad. An ad counts as valid only while an ad is held and its stored load time is less than 4 × 60
 * × 60 × 1000 = 14,400,000 ms old.
 */
package adsbase;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.appopen.AppOpenAd;

import loaddelay.LoadDelay;

/**
 * Base of the app-open ad manager: the held ad and, in its own preferences, the first start time
 * and the load time of the ad.
 */
public abstract class AppOpenAdBase extends app.config.AppConfig {
    /** An app-open ad can be shown for four hours after it loaded. */
    public static final long AD_LIFETIME_MS = 4 * 60 * 60 * 1000L;

    public final Application application;
    public final SharedPreferences prefs;
    public final String startTimeKey = "app_open_start_time";
    public final String loadTimeKey = "app_open_load_time";
    public LoadDelay initialDelay;
    public AppOpenAd appOpenAd;

    public AppOpenAdBase(Application application) {
        this.application = application;
        this.prefs = application.getSharedPreferences("app_open_ad", Context.MODE_PRIVATE);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public final boolean isAdValid() {
        // A missing load time reads as 0, so the age becomes the whole clock value and a held ad
        // counts as expired.
        return appOpenAd != null && now() - prefs.getLong(loadTimeKey, 0L) < AD_LIFETIME_MS;
    }
}
