/*
 * Robolectric tests of the ad flows inside a BoosterApp: an interstitial load that fails, a held
 * interstitial shown through the loading screen, native ad containers hidden when ads are off or
 * loading fails, binder stubs decoding parcels, the splash ready flag, and the delayed creation of
 * the app-open manager. Tests check callback counts through one-element int arrays. They advance
 * the paused main looper by set durations, because several steps are posted with delays.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import a9.InterstitialLoadedCallback;
import ads.formats.H5AdsEventListenerStub;
import ads.formats.SignalCallbackStub;
import a9.InterstitialClosedCallback;

import app.splash.ReportLambda;

import extra.blue.line.adsmanager.ADUnitPlacements;
import extra.blue.line.adsmanager.InterAdPair;
import extra.blue.line.adsmanager.InterAdsManagerKt;
import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.InterAdLoadingActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.OnboardActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.SplashActivity1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import storage.BillingPreferences;

import y0.InterstitialNotLoadedCallback;

import util.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(application = BoosterApp.class)
public class AdFlowsTest {
    @Rule
    public final Screens screens = new Screens();
    private final BoosterApp app = (BoosterApp) RuntimeEnvironment.getApplication();

    /** An interstitial the app holds, as one that had loaded; it counts its shows. */
    private static final class HeldInterstitial extends InterstitialAd {
        int shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        }

        @Override
        public void show(Activity activity) {
            shown++;
        }
    }

    /**
     * The counter is a one-element array so the lambda can change it. Each invoke adds one.
     */
    private static Function0<Object> counter(int[] count) {
        return () -> {
            count[0]++;
            return Unit.INSTANCE;
        };
    }

    @Test
    public void failedInterstitialLoadReachesTheNotLoadedCallback() {
        int[] loaded = {0};
        int[] notLoaded = {0};
        // The splash screen's call: loaded, dismissed and not-loaded callbacks.
        InterAdsManagerKt.loadInterstitialAd(app, ADUnitPlacements.INTER_SPLASH_AD, false,
                new InterstitialLoadedCallback(app, counter(loaded), 1),
                new InterstitialClosedCallback(app, ReportLambda.noOp, 1),
                new InterstitialNotLoadedCallback(counter(notLoaded), 2));

        // These assertions run without idling the looper, so the failure must reach the not-loaded
        // callback during the load call itself, leaving no interAdPair stored.
        assertEquals(1, notLoaded[0]);
        assertEquals(0, loaded[0]);
        assertNull(app.interAdPair);
    }

    @Test
    public void heldInterstitialIsShownOnceThroughTheLoadingScreen() {
        HeldInterstitial ad = new HeldInterstitial();
        // This stores a ready ad before the onboarding screen starts, so that screen takes the
        // show-ad path.
        app.interAdPair = new InterAdPair(ad, null, null, 6, null);

        OnboardActivity onboard = screens.track(Robolectric.buildActivity(OnboardActivity.class).setup()).get();
        Intent next = shadowOf(onboard).getNextStartedActivity();
        assertEquals(InterAdLoadingActivity.class.getName(), next.getComponent().getClassName());
        // Extra value 1 tells the loading screen which caller opened it.
        assertEquals(1, next.getIntExtra("loadingScKey", 0));

        ActivityController<InterAdLoadingActivity> loading = screens.track(Robolectric.buildActivity(InterAdLoadingActivity.class, next).setup());
        // Back does nothing during the wait, and the ad is not shown before the looper runs.
        loading.get().onBackPressed();
        assertFalse(loading.get().isFinishing());
        assertEquals(0, ad.shown);

        // Two seconds of looper time let the posted show run; afterwards the pair is cleared, so
        // the same ad cannot be shown twice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ad.shown);
        assertNull(app.interAdPair);
        assertTrue(loading.get().isFinishing());
    }

    @Test
    public void nativeLoadWithAdsOffHidesItsContainer() {
        // With is_subscribe true, isAdFree is true, so the native load is expected to stop early.
        prefs.PreferenceWriter.putBoolean(new BillingPreferences(app).preferences, "is_subscribe", true);
        Activity activity = screens.track(Robolectric.buildActivity(Activity.class).setup()).get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        int[] failed = {0};

        NativeAdHelper.loadNativeAd(activity, container, ADUnitPlacements.MM_HOME_NATIVE_AD_MOB,
                R.layout.fb_native_banner_ad, null, null, counter(failed));

        // The container is hidden and left empty at once, but the failure callback comes only
        // after up to 300 ms of looper time.
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, failed[0]);
    }

    @Test
    public void failedNativeLoadHidesItsContainer() {
        Activity activity = screens.track(Robolectric.buildActivity(Activity.class).setup()).get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        int[] failed = {0};

        NativeAdHelper.loadNativeAd(activity, container, ADUnitPlacements.MM_HOME_NATIVE_AD_MOB,
                R.layout.fb_native_banner_ad, null, null, counter(failed));

        // Without a subscription the failed load hides the container and counts the failure
        // without any looper time.
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(1, failed[0]);
    }

    @Test
    public void binderStubsHandTheirCallsOn() throws Exception {
        int[] events = {0};
        String[] signals = new String[2];
        H5AdsEventListenerStub h5 = new H5AdsEventListenerStub(() -> events[0]++);
        SignalCallbackStub signal = new SignalCallbackStub(new QueryInfoGenerationCallback() {
            @Override
            public void onFailure(String errorMessage) {
                signals[0] = errorMessage;
            }

            @Override
            public void onSuccess(QueryInfo queryInfo) {
                signals[1] = queryInfo.getQuery();
            }
        });

        // Transaction code 1 goes to the h5 listener, which counts one event; code 2 passes the
        // error text to onFailure.
        assertTrue(h5.transact(1, call(h5, "click"), Parcel.obtain(), 0));
        assertTrue(signal.transact(2, call(signal, "no fill"), Parcel.obtain(), 0));
        Parcel success = call(signal, "query", "request");
        // No extras bundle follows.
        success.setDataPosition(success.dataSize());
        success.writeInt(0);
        success.setDataPosition(0);
        // Code 3 reads the query string, skips "request", then reads the int 0 as the sign that no
        // extras bundle follows, and passes on a QueryInfo whose query is "query".
        assertTrue(signal.transact(3, success, Parcel.obtain(), 0));

        assertEquals(1, events[0]);
        assertEquals("no fill", signals[0]);
        assertEquals("query", signals[1]);
    }

    /** A call to [stub] as its remote side writes it: the interface token, then [texts]. */
    private static Parcel call(IInterface stub, String... texts) throws Exception {
        Parcel data = Parcel.obtain();
        // The stubs check the interface token first, so it has to come before the strings.
        data.writeInterfaceToken(stub.asBinder().getInterfaceDescriptor());
        for (String text : texts) {
            data.writeString(text);
        }
        // Rewinding to position 0 lets the stub read from the start.
        data.setDataPosition(0);
        return data;
    }

    @Test
    public void consentSetsTheSplashReadyFlag() {
        SplashActivity1 splash = screens.track(Robolectric.buildActivity(SplashActivity1.class).create()).get();
        // Idling runs whatever the splash screen posts after create, including the consent step
        // that sets ready.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.ready);
    }

    @Test
    public void appStartCreatesTheAppOpenAdManager() {
        // BoosterApp posts AppOpenAdStep kind 23 2.5 s after its onCreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Three seconds covers the 2.5 s delay. No ad loads during the test, so appOpenAd stays
        // null.
        assertNotNull(app.appOpenAdManager);
        assertNull(app.appOpenAdManager.appOpenAd);
    }
}
