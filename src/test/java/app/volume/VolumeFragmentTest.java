/*
 * Drives Home's booster tab through Robolectric: setUp opens Home, finds the VolumeFragment and
 * takes the AudioManager. Tests move the booster dial and press the volume and mute buttons, then
 * check the music stream volume, the shared EqualizerState.loudness gain and the stored
 * preferences. Another test detaches and reattaches the fragment, then checks that route
 * callbacks, LiveData observers and the loudness effect from the earlier view do not linger.
 */
package app.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRouter;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.home.callbacks.EqualizerState;
import prefs.PreferenceProvider;
import app.rating.AppState;
import common.ViewBindingHolder;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;

import util.Screens;

/** The booster tab as Home shows it: dial, volume buttons, mute, notification requests. */
@RunWith(RobolectricTestRunner.class)
public class VolumeFragmentTest {
    @Rule
    public final Screens screens = new Screens();
    private HomeActivity activity;
    private VolumeFragment fragment;
    private AudioManager audioManager;

    @Before
    public void setUp() {
        // Home opens on the booster tab, so idling is enough for the fragment to exist.
        activity = screens.track(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VolumeFragment) {
                fragment = (VolumeFragment) f;
            }
        }
        assertNotNull(fragment);
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }

    @Test
    public void dialLevelSetsTargetGainAndSavesLevel() {
        fragment.getBoosterProgress().setValue(50f);

        // A dial value of 50 is expected to give a target gain of 500 and to be saved as 50.
        assertEquals(500f, EqualizerState.loudness.getTargetGain(), 0.01f);
        assertEquals(50f, PreferenceProvider.getInstance(activity).getBoostLevel(), 0.01f);
    }

    @Test
    public void recreatedViewLeavesNothingOfTheEarlierOneBehind() {
        // Reads MediaRouter's static callback list by reflection; its size before and after a view
        // rebuild shows whether a route callback was left registered.
        List<?> routeCallbacks = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(MediaRouter.class, "sStatic"), "mCallbacks");
        int callbacks = routeCallbacks.size();
        LoudnessEnhancer earlier = EqualizerState.loudness;

        // Detaching destroys the fragment's view; from then on nothing may still observe
        // AppState.boostLevel.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        assertFalse(AppState.boostLevel.hasObservers());
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

        assertEquals(callbacks, routeCallbacks.size());
        // Reattaching builds a new LoudnessEnhancer; the old one has to be released, so using it
        // throws IllegalStateException.
        assertNotSame(earlier, EqualizerState.loudness);
        assertThrows(IllegalStateException.class, () -> earlier.setEnabled(true));
    }

    @Test
    public void volumeButtonSetsMusicStream() {
        ViewBindingHolder buttons = fragment.getBinding().getVolumeButtonsBinding();
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        ((android.view.View) buttons.btn60).performClick();

        // Integer arithmetic: with a maximum of 15, for example, 15 * 60 / 100 = 9.
        assertEquals(max * 60 / 100, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void muteAndUnmuteRestoreVolumeAndGain() {
        ViewBindingHolder buttons = fragment.getBinding().getVolumeButtonsBinding();
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        ((android.view.View) buttons.btn100).performClick();
        fragment.getBoosterProgress().setValue(30f);

        ((android.view.View) buttons.muteBtn).performClick();
        // Mute drops both the stream and the dial to zero; the second press has to bring back the
        // exact values from before.
        assertEquals(0, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(0f, fragment.getBoosterProgress().getCurrentValue(), 0.01f);

        ((android.view.View) buttons.muteBtn).performClick();
        assertEquals(max, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(30f, fragment.getBoosterProgress().getCurrentValue(), 0.01f);
    }

    @Test
    public void increaseBoosterAtFullStaysAtFullWithToast() {
        // commit writes synchronously, so the preference is already in place when the dial is set
        // to full.
        PreferenceProvider.getInstance(activity).prefs.edit().putBoolean("loudWarn", true).commit();
        fragment.getBoosterProgress().setValue(100f);

        // The action that raises the booster leaves the dial at 100 and shows the max-boost toast.
        fragment.onActionPerformed("IncreaseBooster");

        assertEquals(100f, fragment.getBoosterProgress().getCurrentValue(), 0.01f);
        assertEquals(activity.getString(R.string.max_volume_boost), ShadowToast.getTextOfLatestToast());
    }
}
