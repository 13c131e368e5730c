package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @After
    public void clearValues() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>emptyMap());
    }

    @Test
    public void unsetKeysAnswerTheLibraryDefaults() {
        assertFalse(x7.RemoteConfig.get().getBoolean("language_change"));
        assertEquals("", FirebaseRemoteConfig.getInstance().getString("native_or_collapseable"));
        assertEquals(0L, RemoteConfig.getInstance().getLong("interstitial_delay_time_qr3"));
        assertFalse(util.AdsHelper.isPlacementEnabled("home_inter_ad_priority"));
    }

    @Test
    public void setValuesAreReadThroughEveryWrapper() {
        Map<String, Object> values = new HashMap<>();
        values.put("language_change", true);
        values.put("native_or_collapseable", "2");
        values.put("interstitial_delay_time_qr3", 45L);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);

        assertTrue(x7.RemoteConfig.get().getBoolean("language_change"));
        assertTrue(RemoteConfig.instance().getBoolean("language_change"));
        assertTrue(helpers.AdsHelper.isKeyEnabled("language_change"));
        assertEquals("2", FirebaseRemoteConfig.getInstance().getString("native_or_collapseable"));
        assertEquals(45L, RemoteConfig.getInstance().getLong("interstitial_delay_time_qr3"));
        assertEquals(1, FirebaseRemoteConfig.getInstance().getHandler.getValue("language_change").source);
    }
}
