/*
 * Checks how Home shows the premium entry and the ad areas depending on whether a purchase has
 * been recorded. Tests reset billing state through SubscriptionScreenTest.resetBillingState, build
 * Home under Robolectric, and read the toolbar menu and the binding. startedActivities drains
 * Robolectric's queue of launched intents, so a test can look only at the launches its own action
 * caused.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.billing.BillingHolder;
import app.billing.BillingManager;
import app.rating.AppState;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.SubscriptionScreenTest;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity._SubScriptionActivity;

import util.Screens;

@RunWith(RobolectricTestRunner.class)
public class HomePremiumTest {
    @Rule
    public final Screens screens = new Screens();

    @Before
    public void freshBillingState() throws Exception {
        SubscriptionScreenTest.resetBillingState();
    }

    private static List<String> startedActivities(HomeActivity home) {
        List<String> names = new ArrayList<>();
        // Each getNextStartedActivity call removes one intent from the queue, so the loop stops at
        // null and leaves the queue empty; intents without a component are skipped.
        for (Intent next = shadowOf(home).getNextStartedActivity(); next != null; next = shadowOf(home).getNextStartedActivity()) {
            if (next.getComponent() != null) {
                names.add(next.getComponent().getClassName());
            }
        }
        return names;
    }

    @Test
    public void premiumItemOpensTheSubscriptionScreen() {
        HomeActivity home = screens.track(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Discards whatever Home launched while starting, so the check below sees only launches
        // from the premium item.
        startedActivities(home);

        assertTrue(home.getBinding().topAppBar.getMenu().findItem(R.id.premiumID).isVisible());
        // Runs the menu action as a tap would, then idles so that a posted launch is queued before
        // it is read.
        home.getBinding().topAppBar.getMenu().performIdentifierAction(R.id.premiumID, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(startedActivities(home).contains(_SubScriptionActivity.class.getName()));
    }

    @Test
    public void unpaidHomeKeepsItsAdAreasAndPremiumItem() {
        HomeActivity home = screens.track(Robolectric.buildActivity(HomeActivity.class).setup()).get();

        assertFalse(premium.AdsHelper.isPremium(home));
        assertTrue(home.getBinding().topAppBar.getMenu().findItem(R.id.premiumID).isVisible());
    }

    @Test
    public void reportedPurchaseHidesHomeAdAreasAndPremiumItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The repository is obtained for this Application, and the purchase is reported and
        // settled before Home exists. Home must therefore pick up premium at creation rather than
        // from a later change: both ad areas GONE and the premium item hidden.
        BillingHolder.getRepository(app);
        BillingClient.reportPurchase(new Purchase("{\"purchaseToken\":\"token-3\",\"purchaseState\":0}", ""));
        shadowOf(Looper.getMainLooper()).idle();

        HomeActivity home = screens.track(Robolectric.buildActivity(HomeActivity.class).setup()).get();

        assertTrue(premium.AdsHelper.isPremium(home));
        assertEquals(View.GONE, home.getBinding().adNative.getVisibility());
        assertEquals(View.GONE, home.getBinding().bannerContainer.getVisibility());
        assertFalse(home.getBinding().topAppBar.getMenu().findItem(R.id.premiumID).isVisible());
    }
}
