/*
 * Drives the home screen, the booster foreground service, its notification and the home-screen
 * widgets together under Robolectric, and checks that they all show the same boost level. Services
 * are not run here on their own, so runServices replays the starts and stops the app asked for.
 * Notification and widget taps are made by inflating their RemoteViews and clicking the real
 * views. The static flags and the stored level are reset before each test because they outlive a
 * single test. Tests call openHome before touching the volume fragment, and call runServices after
 * any action that may start or stop the service.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.home.callbacks.EqualizerState;
import app.prefs.AppPrefs;
import app.volume.VolumeFragment;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.service.ForegroundService;
import flags.AppFlags;

import util.Screens;

/** The booster's state shared by the volume tab, the booster notification and the widgets. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppWidgetManager.class)
public class BoosterStateTest {
    /**
     * Closes every activity that openHome tracked once each test ends.
     */
    @Rule
    public final Screens screens = new Screens();
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> home;
    /**
     * Set by openHome and null until then, so any test that reads the dial must open home first.
     */
    private VolumeFragment fragment;
    /**
     * The running booster service, or null when none runs; runServices keeps it in step with the
     * app's requests.
     */
    private ServiceController<ForegroundService> service;

    @Before
    public void setUp() {
        // Without this permission the service could not post the foreground notification that
        // notificationView reads.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // These are static or stored values that survive from one test to the next, so each test
        // starts with home closed and a boost of 0.
        AppFlags.isHomeVisible = false;
        EqualizerState.boostLevel = 0f;
        prefs().setBoostLevel(0f);
    }

    private AppPrefs prefs() {
        return new AppPrefs(app);
    }

    private void openHome() {
        // setup runs the activity through create, start and resume; tracking it lets the rule
        // close it after the test.
        home = screens.track(Robolectric.buildActivity(HomeActivity.class).setup());
        // Idling the main looper runs posted work such as fragment transactions, so the fragments
        // are attached before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        // The last VolumeFragment found wins; fragment stays null if the home screen hosts none.
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof VolumeFragment) {
                fragment = (VolumeFragment) f;
            }
        }
        // Any service request made while home opened is replayed here.
        runServices();
    }

    /** Runs the booster service as the system would for the starts and stops the app asked for. */
    private void runServices() {
        // All stops are drained before any start, so a start and a stop queued in the same round
        // always end with the service running; several queued stops collapse into one teardown.
        while (shadowOf(app).getNextStoppedService() != null) {
            if (service != null) {
                service.destroy();
                service = null;
            }
        }
        // Starts aimed at any other service are skipped.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (!ForegroundService.class.getName().equals(intent.getComponent().getClassName())) {
                continue;
            }
            // The first start creates the service; later starts hand the new intent to the same
            // instance, as a repeated start command would.
            service = service == null ? Robolectric.buildService(ForegroundService.class, intent).create()
                    : service.withIntent(intent);
            service.startCommand(0, 1);
            // A service that stopped itself during the command is destroyed and forgotten, so the
            // next start creates a new one.
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                service = null;
            }
        }
    }

    /** The booster notification's layout as the shade shows it. */
    private View notificationView() {
        // Requires a running service: with service null this throws NullPointerException.
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        // Inflates the notification's RemoteViews into a throwaway parent, giving real views whose
        // text can be read and whose buttons can be clicked.
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    private String notificationText() {
        // Tests check only the ending of this text, such as " 60%".
        return ((TextView) notificationView().findViewById(R.id.volumetv)).getText().toString();
    }

    /** Taps a notification button: its PendingIntent starts the service with the button's action. */
    private void tapNotification(int buttonId) {
        // The view is inflated anew on every tap, so the tap always acts on the latest
        // notification; the click fires the button's PendingIntent, and runServices then carries
        // out the start it queued.
        notificationView().findViewById(buttonId).performClick();
        runServices();
    }

    private ShadowAppWidgetManager widgets() {
        return shadowOf(AppWidgetManager.getInstance(app));
    }

    /** Taps a widget's button; the main looper delivers the broadcasts to the widgets. */
    private void tapWidget(int widgetId, int buttonId) {
        // getViewFor returns the view the manager holds, and LauncherAppWidgetManager applies
        // partial updates onto that same view.
        widgets().getViewFor(widgetId).findViewById(buttonId).performClick();
        // Two rounds let work queued in the first round, by the looper or by the service, be
        // delivered in the second; one round would leave such follow-up broadcasts undelivered.
        for (int round = 0; round < 2; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            runServices();
        }
    }

    @Test
    public void widgetBoostOnWithHomeUpBoostsMovesDialAndShowsOn() {
        // Creating the widget draws its first layout, which the taps below read.
        int id = widgets().createWidget(booster_service_widget.class, R.layout.booster_service_widget);
        tapWidget(id, R.id.btn_close_service);
        // Not running: the tap opens the app and boosts nothing.
        assertNotNull(shadowOf(app).getNextStartedActivity());
        assertNull(service);

        openHome();
        // The same tap, now with home open and its service requests replayed.
        tapWidget(id, R.id.btn_close_service);

        // The tap sets the level to 10 in the prefs, on the dial and in the notification alike.
        assertEquals(10f, prefs().getBoostLevel(), 0f);
        assertEquals(10f, fragment.getBoosterProgress().getCurrentValue(), 0f);
        // The target gain is ten times the level: 10 gives 100 here, and the notification test
        // below checks 60 giving 600 and 50 giving 500.
        assertEquals(100, EqualizerState.loudness.getTargetGain(), 0f);
        assertTrue(notificationText().endsWith(" 10%"));
        // Each tap hides the button it hit and shows the other one, so btn_start_service being
        // visible means the next tap on it stops the booster, as
        // boostFromAppAfterTheServiceStopsStartsItAgain does.
        assertEquals(View.VISIBLE, widgets().getViewFor(id).findViewById(R.id.btn_start_service).getVisibility());
        assertEquals(View.INVISIBLE, widgets().getViewFor(id).findViewById(R.id.btn_close_service).getVisibility());
        // Null means this second tap launched nothing; the launch from the first tap was already
        // taken off the queue by the check above.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Whether a widget shows [viewId] right after its own tap is handled, before any service runs. */
    private int shownAfterTap(int widgetId, int buttonId, int viewId) {
        // Home is marked visible, and only the looper is idled with no runServices after it, so
        // the result shows the widget's own redraw from its tap.
        AppFlags.isHomeVisible = true;
        widgets().getViewFor(widgetId).findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return widgets().getViewFor(widgetId).findViewById(viewId).getVisibility();
    }

    @Test
    public void widgetsRedrawFromTheLevelTheirTapSets() {
        int booster = widgets().createWidget(booster_service_widget.class, R.layout.booster_service_widget);
        int withBooster = widgets().createWidget(equalizer_with_booster.class, R.layout.equalizer_with_booster);
        int player = widgets().createWidget(test.class, R.layout.test);
        openHome();

        // Each line taps one button and expects the other to show, for each of the three widget
        // types; the second line of each pair starts from the state the first line left.
        assertEquals(View.VISIBLE, shownAfterTap(booster, R.id.btn_close_service, R.id.btn_start_service));
        assertEquals(View.VISIBLE, shownAfterTap(booster, R.id.btn_start_service, R.id.btn_close_service));
        assertEquals(View.VISIBLE, shownAfterTap(withBooster, R.id.btn_close_srvc, R.id.btn_start_srvc));
        assertEquals(View.VISIBLE, shownAfterTap(withBooster, R.id.btn_start_srvc, R.id.btn_close_srvc));
        assertEquals(View.VISIBLE, shownAfterTap(player, R.id.service_close, R.id.service_start));
        assertEquals(View.VISIBLE, shownAfterTap(player, R.id.service_start, R.id.service_close));
    }

    @Test
    public void notificationPlusAndMinusMoveTheLevelOnceWithHomeOpenAndClosed() {
        openHome();
        // Setting the dial to 50 and replaying the service gives a running notification to tap.
        fragment.getBoosterProgress().setValue(50f);
        runServices();

        // Plus and minus step the level by 10, from 50 to 60 and back to 50, and each step must
        // reach the prefs and the dial exactly once.
        tapNotification(R.id.rightSoundIcID);
        assertEquals(60f, fragment.getBoosterProgress().getCurrentValue(), 0f);
        assertEquals(60f, prefs().getBoostLevel(), 0f);
        assertTrue(notificationText().endsWith(" 60%"));
        tapNotification(R.id.leftSoundIcID);
        assertEquals(50f, prefs().getBoostLevel(), 0f);
        assertEquals(50f, fragment.getBoosterProgress().getCurrentValue(), 0f);

        // Back closes the home screen, so the second half runs the same steps with no dial,
        // checking the prefs, the gain and the notification instead.
        home.get().onBackPressed();
        tapNotification(R.id.rightSoundIcID);
        assertEquals(60f, prefs().getBoostLevel(), 0f);
        assertEquals(600, EqualizerState.loudness.getTargetGain(), 0f);
        assertTrue(notificationText().endsWith(" 60%"));
        tapNotification(R.id.leftSoundIcID);
        assertEquals(50f, prefs().getBoostLevel(), 0f);
        assertEquals(500, EqualizerState.loudness.getTargetGain(), 0f);
        assertTrue(notificationText().endsWith(" 50%"));
    }

    @Test
    public void boostFromAppAfterTheServiceStopsStartsItAgain() {
        int id = widgets().createWidget(booster_service_widget.class, R.layout.booster_service_widget);
        openHome();
        fragment.getBoosterProgress().setValue(50f);
        runServices();
        // The notification's close button stops the service and puts the dial back to 0.
        tapNotification(R.id.closeBoosterID);
        assertNull(service);
        assertEquals(0f, fragment.getBoosterProgress().getCurrentValue(), 0f);

        // btn150 sets the level to 50 and btn175 sets it to 75, as the notification checks show;
        // each press must start the stopped service again.
        fragment.getBinding().boosterButtons.btn150.performClick();
        runServices();
        assertNotNull(service);
        assertTrue(notificationText().endsWith(" 50%"));

        // This time the widget stops the service, before the second restart.
        tapWidget(id, R.id.btn_start_service);
        assertNull(service);
        fragment.getBinding().boosterButtons.btn175.performClick();
        runServices();
        assertNotNull(service);
        assertTrue(notificationText().endsWith(" 75%"));
    }

    @Test
    public void notificationShowsTheDialsLevel() {
        openHome();
        // The level goes to 50 first to get the service running, then to 92, a value off the
        // 10-point steps used elsewhere, which the notification must show as it is.
        fragment.getBoosterProgress().setValue(50f);
        runServices();
        fragment.getBoosterProgress().setValue(92f);
        runServices();

        assertTrue(notificationText().endsWith(" 92%"));
    }
}
