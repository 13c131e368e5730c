/*
 * Checks that seven premium checks from different packages all follow one stored flag,
 * is_subscribe in BillingPreferences: all read false at the start, all true once the flag is
 * written true, and all false again once it is written false.
 */
package util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.BillingPreferences;

@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every check is read up front, and each must equal expected; the loop fails at the first one
     * that differs.
     */
    private void assertPremium(boolean expected) {
        boolean[] answers = {
                AdsHelper.isAdFree(context),
                r2.AdsHelper.isAdFree(context),
                helpers.AdsHelper.shouldHideAds(context),
                premium.AdsHelper.isPremium(context),
                premium.PremiumKt.isPermanentlyRemoved(context),
                common.AdsHelper.isPremium(context),
                adshelper.AdsHelper.isPremium(context),
        };
        for (boolean answer : answers) {
            if (expected) {
                assertTrue(answer);
            } else {
                assertFalse(answer);
            }
        }
    }

    @Test
    public void premiumChecksFollowTheStoredSubscription() {
        // No flag has been written yet, so every check must read false by default.
        assertPremium(false);

        // As app.billing.BillingManager stores a purchase that is not pending.
        prefs.PreferenceWriter.putBoolean(new BillingPreferences(context).preferences, "is_subscribe", true);
        assertPremium(true);

        prefs.PreferenceWriter.putBoolean(new BillingPreferences(context).preferences, "is_subscribe", false);
        assertPremium(false);
    }
}
