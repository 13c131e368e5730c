/*
 * Drives the subscription screen under Robolectric and checks how it reacts to the close delay,
 * the buy button and purchases fed in through BillingClient.reportPurchase. Each test opens the
 * screen with open(), which runs the lifecycle to resumed and drains the main looper. It then
 * reads the outcome from the screen's binding, the billing preferences and the premium helpers.
 * Billing singletons and AppState live in statics that are shared across tests, so
 * resetBillingState runs before each test, and HomePremiumTest calls it too.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import app.billing.BillingHolder;
import app.billing.BillingManager;
import app.rating.AppState;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import storage.BillingPreferences;

import util.Screens;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreenTest {
    @Rule
    public final Screens screens = new Screens();

    @Before
    public void freshBillingState() throws Exception {
        resetBillingState();
    }

    /** Also used by HomePremiumTest. */
    public static void resetBillingState() throws Exception {
        // The view model factory keeps the first test's Application in a static; a new process has
        // one Application, so give each test its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // The field is private, so access must be opened before null is written into it; the next
        // factory lookup then builds a factory around the current test's Application.
        factory.setAccessible(true);
        factory.set(null, null);
        // Clearing the BillingManager singleton and setting premium and purchased back to false
        // means a purchase recorded by an earlier test cannot carry over; selectedIndex returns to
        // -1, the value every test starts from.
        BillingManager.Companion.setInstance(null);
        AppState.premiumState.setValue(Boolean.FALSE);
        AppState.purchasedState.setValue(Boolean.FALSE);
        AppState.selectedIndex.setValue(-1);
    }

    private _SubScriptionActivity open() {
        ActivityController<_SubScriptionActivity> controller = screens.track(Robolectric.buildActivity(_SubScriptionActivity.class).setup());
        // Work posted during start-up runs only when the paused main looper is idled, so the
        // returned screen has already handled it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private SharedPreferences prefs(_SubScriptionActivity activity) {
        // Reads through BillingPreferences so the assertions see the same file and keys that the
        // screen writes.
        return new BillingPreferences(activity).preferences;
    }

    @Test
    public void closeButtonAppearsAfterTwoSeconds() {
        _SubScriptionActivity activity = open();
        assertEquals(View.INVISIBLE, activity.getBinding().closeButton.getVisibility());

        // The close button starts invisible; advancing the looper clock by 2100 ms runs every task
        // due within two seconds, with a 100 ms margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        assertEquals(View.VISIBLE, activity.getBinding().closeButton.getVisibility());
    }

    @Test
    public void unpaidStandInRecordsNoPurchaseAndBuyDoesNothing() {
        _SubScriptionActivity activity = open();

        // With yearlyFlow.r still null, tapping buy must start nothing, keep the screen open and
        // leave every premium flag false.
        assertNull(BillingHolder.getInstance().yearlyFlow.r.getValue());
        activity.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertFalse(prefs(activity).getBoolean("is_subscribe", false));
        assertFalse(util.AdsHelper.isAdFree(activity));
        assertFalse(premium.AdsHelper.isPremium(activity));
    }

    @Test
    public void closeFinishesTheScreen() {
        _SubScriptionActivity activity = open();
        // Waits past the delay so the close button is shown before it is tapped, as a user would
        // see it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        activity.getBinding().closeButton.performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void reportedPurchaseIsRecordedAndTheScreenGoesHome() throws Exception {
        _SubScriptionActivity activity = open();

        // A purchase with purchaseState 0 is reported while the screen is open; idling lets the
        // screen save its token under purchase_key, set is_subscribe, start Home and finish.
        BillingClient.reportPurchase(new Purchase("{\"purchaseToken\":\"token-1\",\"purchaseState\":0}", ""));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(prefs(activity).getBoolean("is_subscribe", false));
        assertEquals("token-1", prefs(activity).getString("purchase_key", ""));
        assertTrue(premium.AdsHelper.isPremium(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pendingPurchaseIsNotRecorded() throws Exception {
        _SubScriptionActivity activity = open();

        // The same report with purchaseState 4 must leave is_subscribe unset, premium off and no
        // screen launched, so of the two states tested only 0 is recorded.
        BillingClient.reportPurchase(new Purchase("{\"purchaseToken\":\"token-2\",\"purchaseState\":4}", ""));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(prefs(activity).getBoolean("is_subscribe", false));
        assertFalse(premium.AdsHelper.isPremium(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
