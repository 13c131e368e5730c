/*
 * Application entry that runs on each process start. On a first visit it stores the device
 * language in preferences, then starts a remote config fetch whose completion goes to a
 * ConfigListener, and finally schedules an AppOpenAdStep. The public fields are shared state on
 * the application object, and onCreate sets none of them.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer;

import tasks.AppOpenAdStep;

import android.app.Application;
import android.os.Handler;

import ads.callback.NoArgCallback;

import app.rating.AppOpenAdManager;

import extra.blue.line.adsmanager.InterAdPair;
import extra.blue.line.adsmanager.NativeAdPair;

import java.util.Locale;

import listeners.ConfigListener;

import prefs.PreferenceProvider;

import util.AdsHelper;

import config.RemoteConfig;
import kotlin.jvm.functions.Function0;

public final class BoosterApp extends Application {

    public InterAdPair interAdPair;
    public InterAdPair interAdPairBackup;
    public NativeAdPair nativeAdPair;
    public Function0 pendingCallback;
    public NoArgCallback pendingCallbackSecond;
    public NoArgCallback pendingCallbackThird;

    public AppOpenAdManager appOpenAdManager;

    public static final int initialCount = 0;

    @Override
    public final void onCreate() {

        super.onCreate();

        // Example: on a first visit with an English device locale, "en" becomes the selected
        // language and "English" is stored under the "language" key.
        if (!PreferenceProvider.getInstance(this).isVisitedAppBefore()) {
            String languageCode = Locale.getDefault().getLanguage();
            String language = Locale.getDefault().getDisplayLanguage();
            PreferenceProvider.getInstance(this).setSelectedLanguage(languageCode);
            PreferenceProvider.getInstance(this).prefs.edit().putString("language", language).apply();
        }

        // Anything thrown while getting the config or starting the fetch is printed, and startup
        // still continues.
        try {
            RemoteConfig remoteConfigInstance = AdsHelper.getRemoteConfig();
            remoteConfigInstance.fetch().addOnCompleteListener(new ConfigListener());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Runs AppOpenAdStep with argument 23 after 2500 ms, on the looper of the thread
        // running onCreate.
        new Handler().postDelayed(new AppOpenAdStep(this, 23), 2500);

    }

}
