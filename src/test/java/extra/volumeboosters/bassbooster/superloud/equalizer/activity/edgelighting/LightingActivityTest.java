/*
 * Exercises the edge-lighting screen's controls and checks that each change reaches both the
 * preview view and the "Prefs" shared preferences. open() starts the screen from an explicit
 * intent and idles the main looper, so restoring from saved preferences is complete before any
 * assertion. Reopening within a test reads back what the first screen saved. Hole movement is
 * driven by real touch events from hold(), which waits in wall-clock time and then drains the
 * looper. The premium test sets shared AppState and resets it in a finally block, because statics
 * persist across tests.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.rating.AppState;
import databinding.LightingBinding;
import extra.volumeboosters.bassbooster.superloud.equalizer.BoosterApp;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import util.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(application = BoosterApp.class)
public class LightingActivityTest {
    @Rule
    public final Screens screens = new Screens();

    /** Opens the screen as Home's lighting button does and lets LightingTask 0 restore it. */
    private LightingActivity open() {
        Context context = RuntimeEnvironment.getApplication();
        LightingActivity activity = screens.track(Robolectric.buildActivity(LightingActivity.class,
                new Intent(context, LightingActivity.class)).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the file name "Prefs" must match what the screen writes, and
        // keys such as "bordWidht" are used exactly as the screen spells them.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0);
    }

    @Test
    public void widthBarSetsAndSavesTheBorderWidth() {
        LightingActivity activity = open();
        LightingBinding binding = activity.getBinding();
        // Guards the next step: if the bar's maximum were below 20, setProgress(20) would be
        // clamped and the saved value would differ.
        assertTrue(binding.widthSeekID.getMax() > 20);

        // setProgress called from code still fires the change listener, so the border view and the
        // "bordWidht" key both take the value 20.
        binding.widthSeekID.setProgress(20);

        assertEquals(20f, binding.borderLayID.getBorderWidth(), 0f);
        assertEquals(20, prefs().getInt("bordWidht", -1));
    }

    @Test
    public void choosingHoleShowsItsPanelAndSavesTheShape() {
        LightingActivity activity = open();
        LightingBinding binding = activity.getBinding();
        // The hole panel is hidden until the hole shape is chosen; one click must show it, set the
        // border view to "HOLE" and save that under "selectedSc".
        assertEquals(View.GONE, binding.holeLayout.rootLayout.getVisibility());

        binding.holeScRdBtnID.performClick();

        assertEquals(View.VISIBLE, binding.holeLayout.rootLayout.getVisibility());
        assertEquals("HOLE", binding.borderLayID.getSelectedScreen());
        assertEquals("HOLE", prefs().getString("selectedSc", null));
    }

    /** Presses [button] for [millis], ends the touch with [endAction], and lets the screen catch up. */
    private static void hold(View button, long millis, int endAction) throws InterruptedException {
        // Both events share one down time, and the end event's time is the down time plus millis,
        // so the gesture spans the whole held duration.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
        // The hold is timed with Thread.sleep in wall-clock time rather than by advancing the
        // Robolectric clock; the 50 ms sleep and idle afterwards let work posted to the main
        // looper run before the caller reads positions.
        Thread.sleep(millis);
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + millis, endAction, 0f, 0f, 0));
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void holdingTheRightButtonMovesTheHoleRight() throws InterruptedException {
        LightingActivity activity = open();
        LightingBinding binding = activity.getBinding();
        View right = binding.holeLayout.rightBtnHoleID;
        // Only the x coordinate may change: a 200 ms hold must raise holeCenterX, leave
        // holeCenterY exactly equal and save the new x under "holeCenterX".
        float startX = binding.borderLayID.getHoleCenterX();
        float startY = binding.borderLayID.getHoleCenterY();

        hold(right, 200, MotionEvent.ACTION_UP);

        float endX = binding.borderLayID.getHoleCenterX();
        assertTrue("hole centre should move right: " + startX + " -> " + endX, endX > startX);
        assertEquals(startY, binding.borderLayID.getHoleCenterY(), 0f);
        assertEquals(endX, prefs().getFloat("holeCenterX", -1f), 0f);
    }

    @Test
    public void cancelledHoldStopsTheHoleAndUnlocksTheScroll() throws InterruptedException {
        LightingBinding binding = open().getBinding();
        View right = binding.holeLayout.rightBtnHoleID;

        hold(right, 100, MotionEvent.ACTION_CANCEL);
        // The position right after the cancel is the reference; a further 100 ms and an idle must
        // not move it, and lightingScrollID must accept scrolling again.
        float stoppedX = binding.borderLayID.getHoleCenterX();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(stoppedX, binding.borderLayID.getHoleCenterX(), 0f);
        assertTrue(binding.lightingScrollID.scrollingEnabled);
    }

    @Test
    public void turningLightingOffSavesItAndStopsTheRotation() {
        LightingActivity activity = open();
        LightingBinding binding = activity.getBinding();
        BorderView borderView = binding.borderLayID;
        // A 100 by 100 bitmap canvas lets draw() run off screen, so isDirty can be read
        // afterwards.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        assertTrue(binding.edgeLightingSwID.isChecked());
        borderView.draw(canvas);
        // While on, every frame asks for the next one.
        assertTrue(borderView.isDirty());

        // Unchecking must save false under "isLighting", clear the view's switch status and show
        // the disabled overlay; the following draw must then leave the view clean, so no further
        // frame is requested.
        binding.edgeLightingSwID.setChecked(false);

        assertFalse(prefs().getBoolean("isLighting", true));
        assertFalse(borderView.getSwStatus());
        assertEquals(View.VISIBLE, binding.idDisabledLayout.getVisibility());
        borderView.draw(canvas);
        assertFalse(borderView.isDirty());
    }

    @Test
    public void reopeningRestoresTheSavedControls() {
        // The second open() builds a new screen in the same test, so its controls can only match
        // these edits if they were saved and read back on start.
        LightingBinding first = open().getBinding();
        first.widthSeekID.setProgress(20);
        first.holeScRdBtnID.performClick();
        first.edgeLightingSwID.setChecked(false);

        LightingBinding binding = open().getBinding();

        assertEquals(20, binding.widthSeekID.getProgress());
        assertEquals(20f, binding.borderLayID.getBorderWidth(), 0f);
        assertTrue(binding.holeScRdBtnID.isChecked());
        assertEquals(View.VISIBLE, binding.holeLayout.rootLayout.getVisibility());
        assertEquals("HOLE", binding.borderLayID.getSelectedScreen());
        assertFalse(binding.edgeLightingSwID.isChecked());
        assertFalse(binding.borderLayID.getSwStatus());
        assertEquals(View.VISIBLE, binding.idDisabledLayout.getVisibility());
    }

    @Test
    public void backArrowLeavesTheScreen() {
        LightingActivity activity = open();

        activity.getBinding().backArrow.performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumUserIsSentHome() {
        LightingActivity activity = open();
        try {
            // Setting premium while the screen is open, then idling, must finish the screen and
            // launch Home; the finally block puts the shared value back to null so later tests
            // start without it.
            AppState.premiumState.setValue(Boolean.TRUE);
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(activity.isFinishing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            AppState.premiumState.setValue(null);
        }
    }
}
