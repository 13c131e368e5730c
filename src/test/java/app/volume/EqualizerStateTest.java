/*
 * Tests what the equalizer keeps across restarts of Home, and how the equalizer and booster
 * home-screen widgets reach Home. Each startHome closes the previous controller and builds a new
 * Home with the visibility flag cleared, to model a fresh launch over the same preferences and
 * preset database. Widgets are created through ShadowAppWidgetManager. tapWidget clicks a widget
 * button, lets three seconds of main-looper time pass, then hands the equalizer screen's
 * broadcasts to the widget by hand. Background Room writes and level changes are awaited by short
 * polling loops. DeviceEqualizer gives the equalizer a -1500..1500 range, so no test sets one.
 */
package app.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Executors;

import app.home.callbacks.EqualizerState;
import app.prefs.AppPrefs;
import app.rating.AppState;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.widgetsActivity.widgetActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.LauncherAppWidgetManager;
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.booster_service_widget;
import extra.volumeboosters.bassbooster.superloud.equalizer.widgets.equalizer_widget;
import flags.AppFlags;
import util.PresetDatabase;
import util.Screens;

/** The equalizer's saved state across starts, and the widgets' requests to Home. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceEqualizer.class, LauncherAppWidgetManager.class})
public class EqualizerStateTest {
    // Screens tracks every controller built here, including the widget chooser.
    @Rule
    public final Screens screens = new Screens();
    // The same application object is used for preferences, the database, widgets and broadcasts
    // across restarts of Home.
    private final Application app = RuntimeEnvironment.getApplication();
    // The Home currently shown; startHome replaces it and closes the previous one.
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        // The preset database outlives a test: custom presets that other tests saved are dropped.
        Executors.newSingleThreadExecutor().submit(() -> PresetDatabase.getDatabase(app).clearAllTables()).get();
        // Home is treated as not shown when each test begins.
        AppFlags.isHomeVisible = false;
        AppState.equalizerRequest.f(-1);
        AppState.boosterRequest.f(null);
    }

    /** Home as a new start of the app shows it: no flag of an earlier run is set. */
    private HomeActivity startHome() {
        // Closing the earlier Home first leaves a single Home alive, as after the app is killed
        // and started again.
        if (home != null) {
            home.close();
        }
        AppFlags.isHomeVisible = false;
        home = screens.track(Robolectric.buildActivity(HomeActivity.class).setup());
        shadowOf(Looper.getMainLooper()).idle();
        return home.get();
    }

    private EqualizerFragment equalizerTab() {
        // Page 1 is the equalizer tab; idling lets its fragment be attached before the search.
        home.get().getBinding().viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof EqualizerFragment) {
                return (EqualizerFragment) f;
            }
        }
        throw new AssertionError("no equalizer tab");
    }

    /** Band 1's level once the custom preset's levels, read on another thread, are set. */
    private static short band1Level(short expected) throws InterruptedException {
        // Up to 100 polls, 20 ms apart (about 2 s). The level is returned whether or not it
        // matched, so a failing assertion shows the real value.
        for (int i = 0; i < 100 && EqualizerState.equalizer.getBandLevel((short) 1) != expected; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return EqualizerState.equalizer.getBandLevel((short) 1);
    }

    /** Band 1 of the custom preset row once the preset store's background write has landed. */
    private int storedBand1(int id) throws Exception {
        int stored = 0;
        // 0 counts as not yet written, so polling goes on until a nonzero band 1 appears or 100
        // tries pass.
        for (int i = 0; i < 100 && stored == 0; i++) {
            Thread.sleep(20);
            stored = Executors.newSingleThreadExecutor().submit(() -> PresetDatabase.getDatabase(app).presetDao().getBand1(id)).get();
        }
        return stored;
    }

    private ShadowAppWidgetManager widgets() {
        return shadowOf(AppWidgetManager.getInstance(app));
    }

    private void tapWidget(int widgetId, int buttonId) {
        widgets().getViewFor(widgetId).findViewById(buttonId).performClick();
        // Three one-second steps let delayed work started by the click, such as a launch or a
        // widget update, run.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Robolectric hands no broadcast that an activity sends to a manifest receiver: the
        // equalizer screen's word to the widget is handed on here.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // Only actions ending in "_APP" are passed on; a new receiver instance handles each,
            // as the system would create one.
            if (intent.getAction().endsWith("_APP")) {
                new equalizer_widget().onReceive(app, intent);
            }
        }
        // Cleared so the next tap does not deliver the same broadcasts again.
        shadowOf(app).clearBroadcastIntents();
    }

    @Test
    public void chosenPresetAndCustomLevelsComeBackOnANewStart() throws Exception {
        startHome();
        // Row 7 is a built-in preset; the restart below checks that both the saved position and
        // the equalizer's preset survive it.
        EqualizerFragmentTest.presetRow(equalizerTab(), 7).performClick();

        startHome();
        EqualizerFragment fragment = equalizerTab();
        assertEquals(7, new AppPrefs(app).getPresetPos());
        assertEquals(7, EqualizerState.equalizer.getCurrentPreset());

        // Raising band 1 turns the levels into a custom set, so the last row becomes the Save row.
        EqualizerFragmentTest.dragBandToTop(fragment, 1);
        int custom = fragment.getEqModels().size() - 1;
        EqualizerFragmentTest.presetRow(fragment, custom).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_title)).setText("Mine");
        dialog.findViewById(R.id.btn_save).performClick();
        // 100 follows from DeviceEqualizer's range: 1500 * 100 / 3000 + 50.
        assertEquals(100, storedBand1(custom));
        // 1500 mB is the top of the range, the level the drag set.
        assertEquals(1500, band1Level((short) 1500));

        startHome();
        fragment = equalizerTab();
        // After the restart the saved position points at the custom row, whose title and band
        // level both come back.
        assertEquals(custom, new AppPrefs(app).getPresetPos());
        assertEquals("Mine", fragment.getEqModels().get(custom).getText());
        assertEquals(1500, band1Level((short) 1500));
    }

    @Test
    public void equalizerWidgetOffAndOnAreSavedAndShown() {
        startHome();
        int id = widgets().createWidget(equalizer_widget.class, R.layout.equalizer_widget);

        // While on, eq_powerOn is the shown button; tapping it turns the equalizer off, and the
        // widget then shows eq_power_off instead.
        tapWidget(id, R.id.eq_powerOn);
        assertFalse(new AppPrefs(app).isEqSwitchOn());
        assertFalse(EqualizerState.equalizer.getEnabled());
        assertEquals(View.VISIBLE, widgets().getViewFor(id).findViewById(R.id.eq_power_off).getVisibility());
        assertEquals(View.INVISIBLE, widgets().getViewFor(id).findViewById(R.id.eq_powerOn).getVisibility());
        // A new Home reads the saved switch, so its on/off button starts unselected.
        startHome();
        assertFalse(equalizerTab().eqOnOffButton.isSelected());

        // Tapping the off image turns the equalizer back on, saves that, and a new Home starts
        // with the button selected.
        tapWidget(id, R.id.eq_power_off);
        assertTrue(new AppPrefs(app).isEqSwitchOn());
        assertTrue(EqualizerState.equalizer.getEnabled());
        assertEquals(View.VISIBLE, widgets().getViewFor(id).findViewById(R.id.eq_powerOn).getVisibility());
        startHome();
        assertTrue(equalizerTab().eqOnOffButton.isSelected());
    }

    @Test
    public void handledWidgetRequestsLeaveNewHomeOnVolumeTabAndChooserOpen() {
        startHome();
        int equalizer = widgets().createWidget(equalizer_widget.class, R.layout.equalizer_widget);
        int booster = widgets().createWidget(booster_service_widget.class, R.layout.booster_service_widget);
        // With Home open, the equalizer widget's tap moves Home's pager to tab 1.
        tapWidget(equalizer, R.id.eq_powerOn);
        assertEquals(1, home.get().getBinding().viewPager.getCurrentItem());
        home.get().onBackPressed();
        home.close();
        // With Home gone, the boost-on tap only opens the app, and Home takes the request.
        tapWidget(booster, R.id.btn_close_service);
        // The booster tap with no Home asks for a launch.
        assertNotNull(shadowOf(app).getNextStartedActivity());

        startHome();
        // The new Home starts on tab 0 even though the equalizer request earlier moved a pager to
        // tab 1.
        assertEquals(0, home.get().getBinding().viewPager.getCurrentItem());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // Drops the launches that the taps above made.
        }
        // The widget chooser opened after all this must stay open and start nothing.
        widgetActivity chooser = screens.track(Robolectric.buildActivity(widgetActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(chooser.isFinishing());
        assertNull(shadowOf(chooser).getNextStartedActivity());
    }
}
