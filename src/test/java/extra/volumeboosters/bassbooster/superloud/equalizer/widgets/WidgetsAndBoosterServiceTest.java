/*
 * Starts, stops and redraws the booster service and the widgets by hand under Robolectric. Before
 * each test the static AppState.equalizerRequest is set back, home is marked not visible, and
 * ForegroundService gets a listener that counts reset calls. deliverBroadcasts plays the system's
 * part by instantiating each receiver a broadcast names and calling onReceive on it.
 * broadcastsWithAction counts the queued broadcasts before they are delivered.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.List;

import actions.ActionHandler;
import app.prefs.AppPrefs;
import app.rating.AppState;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.service.ForegroundService;
import flags.AppFlags;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppWidgetManager.class)
public class WidgetsAndBoosterServiceTest {
    /**
     * The prefix joined with action names such as ACTION_EQ_OFF to build the full action strings.
     */
    private static final String CONSTANTS = "extra.volumeboosters.bassbooster.superloud.equalizer.constants.";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts the listener's reset calls; JUnit creates a new test instance for each test, so every
     * test starts at 0.
     */
    private int resets;

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Put back before each test because AppState.equalizerRequest is static and the off-tap
        // test reads it.
        AppState.equalizerRequest.f(-1);
        AppFlags.isHomeVisible = false;
        // Replaces the service's static listener so that reset calls are counted; key changes are
        // ignored.
        ForegroundService.listener = new ActionHandler() {
            @Override
            public void onKeyChanged(String action) {
            }

            @Override
            public void reset() {
                resets++;
            }
        };
    }

    private AppPrefs prefs() {
        return new AppPrefs(app);
    }

    private ShadowAppWidgetManager widgets() {
        return shadowOf(AppWidgetManager.getInstance(app));
    }

    /** Hands every broadcast sent so far to the widget it names, as the system does. */
    private void deliverBroadcasts() throws Exception {
        // Copied before the queue is cleared, so broadcasts sent while these are handled stay
        // queued for the next call and do not change the list being walked.
        List<Intent> sent = new ArrayList<>(shadowOf(app).getBroadcastIntents());
        shadowOf(app).clearBroadcastIntents();
        for (Intent intent : sent) {
            // The receiver is built by reflection from the intent's explicit component, so every
            // broadcast must name a class with a public no-argument constructor; an intent with no
            // component throws NullPointerException.
            BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(intent.getComponent().getClassName()).newInstance();
            receiver.onReceive(app, intent);
        }
    }

    private int broadcastsWithAction(String action) {
        int count = 0;
        // Counts without clearing, so it sees every broadcast since the last clear.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void stopTearsDownOnceAndWidgetsRedrawOff() throws Exception {
        // A stored level of 30 that the stop must reset to 0.
        prefs().setBoostLevel(30f);
        int id = widgets().createWidget(booster_service_widget.class, R.layout.booster_service_widget);
        assertEquals(View.VISIBLE, widgets().getViewFor(id).findViewById(R.id.btn_start_service).getVisibility());
        ServiceController<ForegroundService> service = Robolectric.buildService(ForegroundService.class,
                new Intent("extra.volumeboosters.bassbooster.superloud.equalizer.action.startforeground")).create().startCommand(0, 1);
        // Drops what the start sent, so the count below covers only the stop.
        shadowOf(app).clearBroadcastIntents();

        // StopBooster goes to the same instance as a second command, with start id 2.
        service.withIntent(new Intent("StopBooster")).startCommand(0, 2);
        // The service stops itself; destroy then runs its teardown as the system would.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();

        // Across the command and the teardown together there must be exactly one reset and three
        // close broadcasts.
        assertEquals(1, resets);
        assertEquals(3, broadcastsWithAction(CONSTANTS + "ACTION_CLSOE_SERVICE"));
        assertEquals(0f, prefs().getBoostLevel(), 0f);
        deliverBroadcasts();
        View view = widgets().getViewFor(id);
        assertEquals(View.VISIBLE, view.findViewById(R.id.btn_close_service).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.btn_start_service).getVisibility());
    }

    @Test
    public void equalizerWidgetOffTapPostsTheEqualizerOffRequest() {
        // Calls the receiver directly with an explicit intent, without going through the broadcast
        // queue.
        new equalizer_widget().onReceive(app, new Intent(app, equalizer_widget.class).setAction(CONSTANTS + "ACTION_EQ_OFF"));

        // setUp left -1, so a 1 here can only come from this tap.
        assertEquals(Integer.valueOf(1), AppState.equalizerRequest.d());
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }
}
