/*
 * Process-wide cooldown for interstitials, kept in static fields: the last show time, which starts
 * at class load, and a first-time flag. isDelaySpent compares the whole seconds elapsed since that
 * time with 30 s on the first pass, or with the remote config value under INTERSTITIAL_DELAY_TIME
 * afterwards, and can restart the timer.
 */
package extra.blue.line.adsmanager;

import androidx.annotation.Keep;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import config.RemoteConfig;

import logging.DebugLog;
import timber.log.Timber;

@Keep
public final class InterDelayTimer {

    public static final InterDelayTimer INSTANCE = new InterDelayTimer();
    private static long lastShowTimeInMillis = Calendar.getInstance().getTimeInMillis();

    public final long getLastShowTimeInMillis() {
        return lastShowTimeInMillis;
    }

    /**
     * Cleared only once a delay has been spent, which switches later checks to the remote value.
     */
    private static boolean isFirstTime =true;

    public final boolean isFirstTime() {
        return isFirstTime;
    }

    public final void setFirstTime(boolean isFirstTime) {
        InterDelayTimer.isFirstTime = isFirstTime;
    }

    public final void setLastShowTimeInMillis(long lastShowTimeInMillis) {
        InterDelayTimer.lastShowTimeInMillis = lastShowTimeInMillis;
    }

    public static boolean isDelaySpent(boolean setLastShowTime) {
        long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
        // Integer division drops partial seconds: 29,999 ms gives 29, which is still short of a 30
        // s delay.
        long diff = (currentTimeInMillis - lastShowTimeInMillis) / 1000;
        long delayInSeconds = isFirstTime ? 30L : RemoteConfig.getInstance().getLong(INTERSTITIAL_DELAY_TIME);
        String tag = "intad-1";
        Timber.Forest logger = Timber.Forest;
        logger.tag(tag);
        DebugLog.log();
        logger.tag("intAd-time");
        DateFormat lastShowFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Calendar lastShowCalendar = Calendar.getInstance();
        lastShowCalendar.setTimeInMillis(lastShowTimeInMillis);
        lastShowFormat.format(lastShowCalendar.getTime());
        DateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(currentTimeInMillis);
        currentFormat.format(currentCalendar.getTime());
        DebugLog.log();
        // The elapsed time was already taken above, so this restart does not change the result. It
        // does mean that a call with true restarts the cooldown even when the call returns false.
        if (setLastShowTime) {
            resetLastTime();
        }
        if (diff >= delayInSeconds) {
            isFirstTime = false;
            if (setLastShowTime) {
                // Example: 40 s after class load with setLastShowTime true, diff is 40, which is
                // at least 30, so the first-time flag clears and the timer restarts from now.
                lastShowTimeInMillis = currentTimeInMillis;
            }
            return true;
        }
        return false;
    }

    public static void resetLastTime() {
        lastShowTimeInMillis = Calendar.getInstance().getTimeInMillis();
    }

    private InterDelayTimer() {
    }
    public static final String INTERSTITIAL_DELAY_TIME = "interstitial_delay_time_qr3";
}
