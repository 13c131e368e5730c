/*
 * Subscription screen that applies the saved language before the base activity builds its views.
 * It then observes purchase, subscription and billing events from AppState, each through an
 * ObserverWrapper around a SubscriptionRedirect for this activity. When the subscription screen
 * closes, an interstitial is launched only if the application already holds one.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import app.rating.AppState;

import app.splash.ObserverWrapper;
import app.splash.SubscriptionRedirect;

import com.shady.billing.SubscriptionActivity;

import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;

import ads.InterAdLauncher;

import java.util.Locale;

import prefs.PreferenceProvider;

import logging.DebugLog;
import timber.log.Timber;

public final class _SubScriptionActivity extends SubscriptionActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String lang = PreferenceProvider.getInstance(this).getSelectedLanguage();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        getResources()
                .updateConfiguration(configuration, getResources()
                        .getDisplayMetrics());
        // The locale is set first so views created by the base class use the selected language.
        super.onCreate(savedInstanceState);

        // The three observers differ only in the SubscriptionRedirect mode, 0, 1 or 2, matching
        // the event source.
        AppState.purchaseEvents.observe(this, new ObserverWrapper(0, new SubscriptionRedirect(this, 0)));
        AppState.subscriptionEvents.observe(this, new ObserverWrapper(0, new SubscriptionRedirect(this, 1)));
        AppState.billingEvents.observe(this, new ObserverWrapper(0, new SubscriptionRedirect(this, 2)));

    }

    @Override
    public final void onSubscriptionClosed() {
        Timber.tag("splashtest");
        DebugLog.log();
        Application application = getApplication();
        // If the Application is not a BoosterApp this is null and no ad is launched.
        BoosterApp app = application instanceof BoosterApp ? (BoosterApp) application : null;
        if (app != null && app.interAdPair != null) {
            InterAdLauncher.showAd(this, 1);
            Timber.tag("splashtest");
            DebugLog.log();
        }

    }
}
