package ads.formats;

import android.util.Log;

/** Stand-in for a Google Mobile Ads (play-services-ads) internal, which cannot be had here: the SDK's log, under the tag "Ads". */
public final class AdLog {
    public static void d(String message, Throwable e) {
        Log.d("Ads", message, e);
    }

    public static void logException(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void logFailure(Throwable e) {
        Log.w("Ads", "#007 Could not call remote method.", e);
    }
}
