/*
 * Runs one of three app-open-ad steps, chosen by kind, on the target it was built with; the
 * target's type must match the kind, or the cast throws a ClassCastException. Kind 23 builds the
 * app's AppOpenAdManager with no load delay and the ad unit id from resources, then starts the
 * first load. Kind 26 either sends a loaded, valid ad through WelcomBackActivity or loads a new
 * ad. Kind 27 drops the held ad and closes that screen, and any other kind does nothing.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;

import ads.InterstitialDismissCallback;

import app.rating.AppOpenAdManager;

import datastore.SwitchContinuation;

import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.WelcomBackActivity;

import loaddelay.LoadDelay;

/**
 * The app's posted ad steps, by kind: 23 creates the app-open ad manager (BoosterApp) and loads
 * its first ad; 26 runs when the app comes to the foreground (AppOpenAdManager): it opens
 * WelcomBackActivity to show a held ad, or loads one; 27 closes WelcomBackActivity after the ad.
 */
public class AppOpenAdStep implements Runnable {
    public final Object target;
    public final int kind;

    public AppOpenAdStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 23: {
                BoosterApp app = (BoosterApp) target;
                // Closing the app-open ad runs SwitchContinuation kind 7, i.e. app.pendingCallback.
                app.appOpenAdManager = new AppOpenAdManager(app, LoadDelay.NONE, app.getString(R.string.app_open_ad_id), new AdRequest.Builder().build(), new SwitchContinuation(app, 7));
                app.appOpenAdManager.loadAd();
                return;
            }
            case 26: {
                AppOpenAdManager manager = (AppOpenAdManager) target;
                // A screen that sent the user to system settings cleared the flag, so the return
                // from there shows no ad.
                if (manager.showAppOpenAd && manager.isAdValid()) {
                    manager.appOpenAd.setFullScreenContentCallback(new InterstitialDismissCallback(manager.callback, false, manager.application, null, null, manager.callback, 3));
                    // The start comes from the application context rather than an Activity, which
                    // Android only allows with FLAG_ACTIVITY_NEW_TASK.
                    manager.application.startActivity(new Intent(manager.application, WelcomBackActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    manager.loadAd();
                }
                // The flag is reset after both branches, so clearing it skips the ad for exactly
                // one return to the foreground.
                manager.showAppOpenAd = true;
                return;
            }
            case 27: {
                // The shown ad is used up.
                Activity welcome = (Activity) target;
                AppOpenAdManager manager = ((BoosterApp) welcome.getApplication()).appOpenAdManager;
                // The manager is still null if kind 23 has not run yet; the screen closes either
                // way.
                if (manager != null) manager.appOpenAd = null;
                welcome.finish();
                return;
            }
            default:
                return;
        }
    }
}
