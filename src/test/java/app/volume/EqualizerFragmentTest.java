/*
 * Drives Home's equalizer tab through Robolectric: setUp opens Home, switches the pager to the
 * equalizer page and finds its fragment. It then gives the shared EqualizerState.equalizer a
 * usable range and flat bands. Tests act through the real views: the on/off button, touch events
 * on a band slider, and clicks on preset rows bound by the list's own adapter. They then check the
 * equalizer, the preferences and the Room preset store. dragBandToTop and presetRow are
 * package-visible so EqualizerStateTest can reuse them; waitFor polls Room from another thread
 * until a background write lands.
 */
package app.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.home.callbacks.EqualizerState;
import app.presets.CustomPresetDao;
import prefs.PreferenceProvider;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.NonScrollingRecyclerView;
import r1.RecyclerAdapter;
import r1.RecyclerViewHolder;

import util.Screens;

/** The equalizer tab as Home shows it: on/off, band release, built-in and custom presets. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerFragmentTest {
    /**
     * Screens tracks the activity controllers the tests build.
     */
    @Rule
    public final Screens screens = new Screens();
    private HomeActivity activity;
    private EqualizerFragment fragment;

    @Before
    public void setUp() {
        activity = screens.track(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        // Page 1 holds the equalizer fragment; switching without animation and then idling the
        // main looper lets the fragment be created before it is searched for.
        activity.getBinding().viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Scans every fragment Home holds and keeps the last EqualizerFragment found; the
        // assertion below fails if there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EqualizerFragment) {
                fragment = (EqualizerFragment) f;
            }
        }
        assertNotNull(fragment);
        assertNotNull(EqualizerState.equalizer);
        // Robolectric's equalizer reports a 0..0 level range and answers an unset band level in
        // the wrong size, so the test gives it a device's range and stored flat levels.
        fragment.setMinBandLevel(-1500);
        fragment.setMaxBandLevel(1500);
        // Bands are written through the same static equalizer that the fragment uses, so every
        // test starts from flat levels.
        for (short band = 0; band < EqualizerState.equalizer.getNumberOfBands(); band++) {
            EqualizerState.equalizer.setBandLevel(band, (short) 0);
        }
    }

    @Test
    public void switchingOffDisablesEqualizerAndSavesSwitch() {
        // The switch starts selected, so the equalizer is on when Home opens.
        assertTrue(fragment.eqOnOffButton.isSelected());

        fragment.eqOnOffButton.performClick();

        assertFalse(PreferenceProvider.getInstance(activity).isEqSwitchOn());
        assertFalse(EqualizerState.equalizer.getEnabled());
    }

    @Test
    public void bandReleaseSetsThatBandsLevel() {
        // Touching the top of the slider should give exactly the fragment's maximum, 1500 after
        // setUp.
        short max = (short) fragment.getMaxBandLevel();

        dragBandToTop(fragment, 2);

        assertEquals(max, EqualizerState.equalizer.getBandLevel((short) 2));
    }

    @Test
    public void bandReleaseWithoutAnEqualizerStillOffersTheSaveRow() {
        Equalizer equalizer = EqualizerState.equalizer;
        // The static equalizer is cleared to model its absence, and finally puts it back so later
        // tests still find it.
        EqualizerState.equalizer = null;
        try {
            dragBandToTop(fragment, 2);
        } finally {
            EqualizerState.equalizer = equalizer;
        }

        // Even with no equalizer, the release still appends a row labelled Save as the last preset
        // model.
        int last = fragment.getEqModels().size() - 1;
        assertEquals(activity.getString(R.string.Save), fragment.getEqModels().get(last).getText());
    }

    @Test
    public void builtInRowsFollowThePlatformPresetOrder() {
        // The platform numbers its presets from Normal (0) to Rock (9), as the seeded levels do.
        assertEquals(activity.getString(R.string.normal), fragment.getEqModels().get(0).getText());
        assertEquals(activity.getString(R.string.rock), fragment.getEqModels().get(9).getText());
    }

    @Test
    public void tappingBuiltInPresetAppliesItAndSavesPosition() {
        // Row 3 is a built-in preset; the tap has to both apply it to the equalizer and store its
        // position.
        presetRow(fragment, 3).performClick();

        assertEquals(3, PreferenceProvider.getInstance(activity).getPresetPos());
        assertEquals(3, EqualizerState.equalizer.getCurrentPreset());
    }

    @Test
    public void savedCustomPresetHasRowAndEntryAndItsLevelsComeBack() throws Exception {
        short max = (short) fragment.getMaxBandLevel();
        // Moving a band away from a preset makes the last row the Save row, which the assertion
        // below checks before it is tapped.
        dragBandToTop(fragment, 1);
        int saveRow = fragment.getEqModels().size() - 1;
        assertEquals(activity.getString(R.string.Save), fragment.getEqModels().get(saveRow).getText());

        presetRow(fragment, saveRow).performClick();
        // Tapping the Save row opens a dialog; the title typed in and the save button then store a
        // custom preset under that row's position.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_title)).setText("Mine");
        dialog.findViewById(R.id.btn_save).performClick();

        assertEquals("Mine", fragment.getEqModels().get(saveRow).getText());
        CustomPresetDao dao = util.PresetDatabase.getDatabase(activity).presetDao();
        // The stored value is the maximum as a percentage of the range, plus 50. With the range
        // -1500..1500 this is 1500 * 100 / 3000 + 50 = 100.
        int top = fragment.getMaxBandLevel() * 100 / (fragment.getMaxBandLevel() - fragment.getMinBandLevel()) + 50;
        // The row's id is its position in the list, so band 1 is read back by saveRow.
        assertEquals(top, waitFor(() -> dao.getBand1(saveRow), top));

        // Picking the built-in row first changes the levels, so reselecting the custom row has to
        // restore band 1 from the store.
        presetRow(fragment, 0).performClick();
        presetRow(fragment, saveRow).performClick();
        // The custom preset's levels arrive from a background read; this polls up to 50 times, 20
        // ms apart, idling the main looper so posted work applies them.
        for (int i = 0; i < 50 && EqualizerState.equalizer.getBandLevel((short) 1) != max; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(max, EqualizerState.equalizer.getBandLevel((short) 1));
        assertEquals(saveRow, PreferenceProvider.getInstance(activity).getPresetPos());
    }

    /** Touches band slider [band] at its top, as a finger does. */
    static void dragBandToTop(EqualizerFragment fragment, int band) {
        RecyclerView bands = fragment.equalizerBandsRecycler;
        RecyclerAdapter adapter = (RecyclerAdapter) bands.getAdapter();
        // A holder is built and bound outside the RecyclerView's layout, so the band's slider
        // exists and has its listeners even if the list has not laid out.
        RecyclerViewHolder row = adapter.onCreateViewHolder(bands);
        adapter.onBindViewHolder(row, band);
        View slider = row.itemView.findViewById(R.id.equalizerBandID);
        long now = SystemClock.uptimeMillis();
        // Down and up at the same instant at (0, 0): the slider's top edge, released at once, so
        // only the release handler sets the level.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0));
        // Idling runs whatever the release posted to the main looper before the caller checks the
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The preset list's row at [position], bound as the list shows it. */
    static View presetRow(EqualizerFragment fragment, int position) {
        NonScrollingRecyclerView presets = (NonScrollingRecyclerView) fragment.getBinding().presetRecycler;
        RecyclerAdapter adapter = (RecyclerAdapter) presets.getAdapter();
        RecyclerViewHolder row = adapter.onCreateViewHolder(presets);
        // Binding a fresh holder with the adapter gives a row whose click listener acts on that
        // position, as a tapped row would.
        adapter.onBindViewHolder(row, position);
        return row.itemView;
    }

    // Room refuses the main thread, so rows are read on another one until they hold the value.
    private static int waitFor(Callable<Integer> read, int expected) throws Exception {
        int value = 0;
        for (int i = 0; i < 50; i++) {
            // Each attempt uses a new single-thread executor; get() blocks until the read ends.
            // After 50 misses the last value read is returned, so the assertion shows what was
            // actually stored.
            value = Executors.newSingleThreadExecutor().submit(read).get();
            if (value == expected) {
                break;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value;
    }
}
