/*
 * Language picker that applies the saved language before its UI is built and may show an
 * interstitial on creation. attachNativeAd hides the ad slot when a language is already chosen or
 * there is no network. Otherwise it reads the Remote Config flag "language_change": true shows a
 * cached native ad or loads a new one, false or unset hides the slot, and any other text throws.
 * onLanguageSelected saves the choice, applies its locale and opens HomeActivity. With no language
 * it either just closes or goes home.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.rating.AppState;

import app.splash.NativeAdHandler;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl;
import com.belraren.illuminator.ChooseLanguageBase;

import ads.NativeAdHelper;

import datastore.SwitchContinuation;

import extra.blue.line.adsmanager.ADUnitPlacements;
import extra.blue.line.adsmanager.NativeAdPair;
import extra.blue.line.adsmanager.aoa.base.AOAListener;
import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import ads.InterAdLauncher;

import java.util.Locale;

import prefs.PreferenceWriter;

import prefs.PreferenceProvider;

import logging.DebugLog;
import timber.log.Timber;

public final class LanguageChooseActivity extends ChooseLanguageBase implements AOAListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String lang = PreferenceProvider.getInstance(this).getSelectedLanguage();
        // Both the default locale and the resource configuration are set, so formatting and string
        // lookups follow the saved code, for example "fr".
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        // Runs only after the locale is applied, so views built by the base class use the chosen
        // language's resources.
        super.onCreate(savedInstanceState);

        Application application = getApplication();
        // A non-BoosterApp Application yields null instead of a cast error; the launcher is called
        // only when interAdPair is already held.
        BoosterApp app = application instanceof BoosterApp ? (BoosterApp) application : null;
        if (app != null && app.interAdPair != null) {
            InterAdLauncher.showAd(this, 1);
            Timber.tag("splashtest");
            DebugLog.log();
        }


    }

    @Override
    public final void attachNativeAd(FrameLayout frameLayout) {
        // The native ad slot and its divider are hidden once a language has been chosen, or when
        // there is no network.
        if (PreferenceProvider.getInstance(this).isLanguageChosen() || !AppState.isNetworkAvailable(this)) {
            line001ID.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
        } else {

            DebugLog.log(new Object[0]);
            // Remote Config flag "language_change", read as a boolean
            FirebaseRemoteConfigValueImpl configValue = FirebaseRemoteConfig.getInstance().getHandler.getValue("language_change");
            // Source 0 is Firebase's static source, meaning no default or fetched value exists, so
            // control drops to the code that hides the slot.
            if (configValue.source != 0) {
                String value;
                if (configValue.source == 0) {
                    value = "";
                } else {
                    value = configValue.value;
                    if (value == null) {
                        throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
                    }
                }
                // Trimmed text is matched against Firebase's true and false patterns, so values
                // such as "true" or "1" enable the ad.
                String text = value.trim();
                if (ConfigGetParameterHandler.TRUE_REGEX
                        .matcher(text)
                        .matches()) {
                    DebugLog.log();

                    Context applicationContext = getApplicationContext();
                    // A context that is not a BoosterApp gives null here, and the else branch then
                    // loads a fresh ad.
                    BoosterApp app = applicationContext instanceof BoosterApp ? (BoosterApp) applicationContext : null;
                    if (app != null && app.nativeAdPair != null) {

                        NativeAdPair nativeAdPair = ((BoosterApp) getApplicationContext()).nativeAdPair;

                        if ( nativeAdPair != null) {
                            nativeAdPair.populate(LanguageChooseActivity.this, R.layout.language_native_banner_ad, frameLayout);
                        }
                        Timber.tag("NativeAdLoad01");
                        DebugLog.log();
                    } else {
                        // With no cached native ad, a new one is loaded for the language-change
                        // placement into the same frame with the same layout.
                        NativeAdHelper.loadNativeAd(
                                LanguageChooseActivity.this,
                                frameLayout,
                                ADUnitPlacements.ONLANGUAGE_CHANGE_AD_MOB,
                                R.layout.language_native_banner_ad,
                                "language_change",
                                NativeAdHandler.INSTANCE,
                                new SwitchContinuation(LanguageChooseActivity.this, 8),
                                168);
                    }
                    // Returning keeps the slot visible; only the false and unset paths fall
                    // through to hide it.
                    return;

                } else if (!ConfigGetParameterHandler.FALSE_REGEX
                        .matcher(text)
                        .matches()) {
                    // Text that matches neither pattern, such as "maybe", throws instead of
                    // counting as false.
                    throw new IllegalArgumentException(
                            String.format(
                                    "[Value: %s] cannot be converted to a %s.",
                                    text,
                                    "boolean"));
                }
            }

            Timber.tag("NativeAd");
            DebugLog.log();
            // The blank ad frame and the divider are looked up by id here, not through the
            // frameLayout argument.
            FrameLayout adBlank = (FrameLayout) findViewById(R.id.ad_native_blank);
            adBlank.setVisibility(View.GONE);
            findViewById(R.id.line001ID).setVisibility(View.GONE);
        }

    }

    @Override
    public final void onLanguageSelected(String lang, String selectedLanguageName) {
        if (lang != null) {
            "language-->".concat(lang);
            DebugLog.log(new Object[0]);
            // The language code is what onCreate reads back later; the display name is stored
            // separately under "language".
            PreferenceProvider.getInstance(this).setSelectedLanguage(lang);
            SharedPreferences.Editor editor = PreferenceProvider.getInstance(this).prefs.edit();
            editor.putString("language", selectedLanguageName).apply();

            Locale locale = new Locale(lang);
            // Unlike onCreate, this builds a fresh Configuration and leaves the default Locale
            // unchanged.
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            // On the first start only, the "languagescreen" flag is set to true before home opens.
            if (isFirstStart) {
                PreferenceWriter.putBoolean(PreferenceProvider.getInstance(this).prefs, "languagescreen", true);
            }

            boolean languagescreen = PreferenceProvider.getInstance(this).prefs.getBoolean("languagescreen", false);
            DebugLog.log();
            // Home opens with a plain intent, and finish removes this screen from the back stack.
            Intent intent = new Intent(LanguageChooseActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            // A null language means nothing was picked; if a language was saved before, the screen
            // just closes.
            if (PreferenceProvider.getInstance(this).isLanguageChosen()) {
                finish();
                return;
            }
            DebugLog.log(new Object[0]);
            if (isFirstStart) {
                PreferenceWriter.putBoolean(PreferenceProvider.getInstance(this).prefs, "languagescreen", true);
            }

            boolean languagescreen = PreferenceProvider.getInstance(this).prefs.getBoolean("languagescreen", false);
            DebugLog.log();
            Intent intent = new Intent(LanguageChooseActivity.this, HomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity and removes activities
            // above it, instead of stacking a second home screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }
}
