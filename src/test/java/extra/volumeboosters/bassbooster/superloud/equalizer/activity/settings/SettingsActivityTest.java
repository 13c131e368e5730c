/*
 * Opens the settings screen the way a user reaches it, from Home's toolbar menu, and checks that
 * each row's control saves its value to the preferences from PreferenceProvider and updates the
 * screen. openFromHomeMenu taps the settings item, searches Home's launched intents for the one
 * aimed at SettingsActivity and builds the screen from that intent. Dialogs and sheets are found
 * through ShadowDialog or the fragment tag "rate_us". The main looper is idled after each action
 * so that posted work is done before the assertions.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.callbacks.EqualizerState;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import prefs.PreferenceProvider;

import util.Screens;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Rule
    public final Screens screens = new Screens();

    @Before
    public void resetDialogFlag() {
        // dialogShown is a static that lives across tests in one process; clearing it gives every
        // test the same starting state.
        EqualizerState.dialogShown = false;
    }

    /** Opens Home, picks "Settings" in its menu and starts the screen with the intent Home sent. */
    private SettingsActivity openFromHomeMenu() {
        HomeActivity home = screens.track(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        MaterialToolbar toolbar = home.findViewById(R.id.topAppBar);
        toolbar.getMenu().performIdentifierAction(R.id.settingsID, 0);
        idle();
        // Home may launch other screens too, so intents are drained until one names
        // SettingsActivity; if they run out, the result is null and the assertion below fails with
        // its message.
        Intent intent = shadowOf(home).getNextStartedActivity();
        while (intent != null && !SettingsActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull("Home's menu opens the settings screen", intent);
        // Building the screen from Home's own intent keeps any extras Home sets on it.
        return screens.track(Robolectric.buildActivity(SettingsActivity.class, intent).setup()).get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs(SettingsActivity activity) {
        return PreferenceProvider.getInstance(activity).prefs;
    }

    @Test
    public void spectrumToggleSavesItsFlag() {
        SettingsActivity activity = openFromHomeMenu();
        assertTrue(activity.getBinding().spectrum.toggle.isChecked());

        // A finger on the switch itself: the row takes the tap.
        View row = activity.findViewById(R.id.settSpectLayID);
        View toggle = activity.findViewById(R.id.spectrumSwSettingsID);
        // The switch's left and top are relative to its parent, so this centre point lands on the
        // switch in the row's coordinates when the switch sits directly in the row.
        float x = toggle.getLeft() + toggle.getWidth() / 2f;
        float y = toggle.getTop() + toggle.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and up events are sent to the row, not the switch; the switch was on and the
        // read default is true, so both false results come from the tap.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();

        assertFalse(activity.getBinding().spectrum.toggle.isChecked());
        assertFalse(prefs(activity).getBoolean("spectrumStatus", true));
    }

    @Test
    public void deniedNotificationPermissionShowsTheSettingsDialog() {
        SettingsActivity activity = openFromHomeMenu();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.settNotifPermLayID).getVisibility());

        // Tapping the row requests POST_NOTIFICATIONS; the test answers by calling
        // onRequestPermissionsResult itself with the same request code and a denial.
        activity.findViewById(R.id.settNotifPermLayID).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();

        // A denial must show the dialog holding openSettingsBtnID and save false under
        // "notifPerm"; the read defaults to true, so false proves the write happened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.openSettingsBtnID));
        assertFalse(prefs(activity).getBoolean("notifPerm", true));
    }

    @Test
    public void vibrationStrongIsSavedAndTheSheetOpensAgain() {
        SettingsActivity activity = openFromHomeMenu();
        View row = activity.findViewById(R.id.settVibrLayID);

        row.performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((RadioButton) sheet.findViewById(R.id.strongID)).performClick();
        idle();

        assertEquals("strong", prefs(activity).getString("vibrationlevel", null));
        assertFalse(sheet.isShowing());
        assertEquals(activity.getString(R.string.vibration_strong),
                activity.getBinding().vibration.title2.getText().toString());

        // Opening the row again must show a sheet with strong already checked, so the sheet reads
        // the saved level when it opens.
        row.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.strongID)).isChecked());
    }

    private DialogFragment openRateUs(SettingsActivity activity) {
        activity.findViewById(R.id.rateUsLayID).performClick();
        idle();
        // The rate sheet is a DialogFragment added under the tag "rate_us"; a missing fragment or
        // a hidden dialog fails here before a test uses it.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("rate_us");
        assertNotNull(sheet);
        assertTrue(sheet.getDialog().isShowing());
        return sheet;
    }

    @Test
    public void threeStarsSendFeedbackMailWithTheCountAndHideTheRateRow() {
        SettingsActivity activity = openFromHomeMenu();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rateUsLayID).getVisibility());
        DialogFragment sheet = openRateUs(activity);
        Dialog dialog = sheet.getDialog();

        // With three stars picked, the button reads "Rate us". Pressing it starts an ACTION_SENDTO
        // mailto intent whose subject is feedback_subject_new, a space and the star count, for
        // example the subject string followed by " 3".
        dialog.findViewById(R.id.rating_third_star).performClick();
        assertEquals("Rate us", ((TextView) dialog.findViewById(R.id.rateButtonID)).getText().toString());
        dialog.findViewById(R.id.rateButtonID).performClick();
        idle();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(activity.getString(R.string.feedback_subject_new) + " 3",
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Sending feedback also sets "ratingCheck2", hides the rate row and dismisses the sheet.
        assertTrue(prefs(activity).getBoolean("ratingCheck2", false));
        assertEquals(View.GONE, activity.findViewById(R.id.rateUsLayID).getVisibility());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateWithNoStarShowsTheToast() {
        SettingsActivity activity = openFromHomeMenu();
        DialogFragment sheet = openRateUs(activity);

        // Pressing rate with no star picked shows the rate_us string as a toast, keeps the sheet
        // open and leaves "ratingCheck2" unset.
        sheet.getDialog().findViewById(R.id.rateButtonID).performClick();
        idle();

        assertEquals(activity.getString(R.string.rate_us), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.getDialog().isShowing());
        assertFalse(prefs(activity).getBoolean("ratingCheck2", false));
    }

    @Test
    public void fiveStarsFinishTheReviewFlowAndHideTheRateRow() {
        SettingsActivity activity = openFromHomeMenu();
        DialogFragment sheet = openRateUs(activity);
        Dialog dialog = sheet.getDialog();

        // Five stars must also set "ratingCheck2" and hide the row, but must not send mail; the
        // next launch may be null or any intent except ACTION_SENDTO.
        dialog.findViewById(R.id.rating_fifth_star).performClick();
        dialog.findViewById(R.id.rateButtonID).performClick();
        idle();

        assertTrue(prefs(activity).getBoolean("ratingCheck2", false));
        assertEquals(View.GONE, activity.findViewById(R.id.rateUsLayID).getVisibility());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next == null || !Intent.ACTION_SENDTO.equals(next.getAction()));
    }
}
