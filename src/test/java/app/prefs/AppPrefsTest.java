package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void languageCodeSetUnderOneNameIsReadUnderTheOthers() {
        prefs.PreferenceProvider.getInstance(context).setLanguageCode("fr");

        assertEquals("fr", m4.PreferenceProvider.getPrefs(context).languageCode());
        assertEquals("fr", prefs.PreferenceProvider.getInstance(context).getLanguage());
        assertEquals("fr", new AppPrefs(context).getSelectedLanguage());
        assertEquals("fr", app.storage.PreferenceProvider.getAppPrefs(context).getLastSelectedLang());
    }

    @Test
    public void languageNameIsKeptApartFromTheCode() {
        preferences.PreferenceProvider.getPrefs(context).setSelectedLanguage("de");
        preferences.PreferenceProvider.getPrefs(context).preferences.edit().putString("language", "Deutsch").apply();

        assertEquals("Deutsch", m4.PreferenceProvider.getPrefs(context).languageName());
        assertEquals("Deutsch", app.storage.PreferenceProvider.getAppPrefs(context).getLastSelectedLangName());
        assertEquals("de", m4.PreferenceProvider.getInstance(context).getLanguage());
    }

    @Test
    public void languageChosenFlagIsReadUnderBothNames() {
        assertFalse(m4.PreferenceProvider.getPrefs(context).hasLanguage());

        storage.PreferenceWriter.writeBoolean(prefs.PreferenceProvider.getInstance(context).preferences, "languagescreen", true);

        assertTrue(m4.PreferenceProvider.getPrefs(context).hasLanguage());
        assertTrue(prefs.PreferenceProvider.getInstance(context).isLanguageChosen());
    }

    @Test
    public void loudnessGainIsOneValueUnderEveryName() {
        settings.PreferenceProvider.get(context).setBoostLevel(30.0F);

        assertEquals(30.0F, app.prefs.PreferenceProvider.from(context).loudnessGain(), 0.0F);
        assertEquals(30.0F, preferences.PreferenceProvider.getInstance(context).getVolumeLevel(), 0.0F);
        assertEquals(30.0F, provider.PreferenceProvider.get(context).getLoudnessGain(), 0.0F);

        m4.PreferenceProvider.getBasePreferenceProvider(context).setGain(0.0F);

        assertEquals(0.0F, settings.PreferenceProvider.getInstance(context).getBoostLevel(), 0.0F);
        assertEquals(0.0F, m4.PreferenceProvider.getBasePreferenceProvider(context).isEnabled(), 0.0F);
    }

    @Test
    public void eqSwitchIsReadUnderBothNames() {
        assertTrue(prefs.PreferenceProvider.getInstance(context).isEqualizerEnabled());

        app.prefs.writer.PreferenceWriter.putBoolean(app.prefs.provider.PreferenceProvider.getPrefs(context).prefs, "eqswitch", false);

        assertFalse(prefs.PreferenceProvider.getInstance(context).isEqualizerEnabled());
        assertFalse(app.prefs.provider.PreferenceProvider.getPrefs(context).isEqSwitchOn());
        assertFalse(m4.PreferenceProvider.from(context).isBandEnabled());
    }

    @Test
    public void notificationFlagStoredBySettingsIsReadByTheWidgets() {
        assertFalse(r2.PermissionHelper.canControlMedia(context));

        // As SettingsActivity.updateNotificationState stores it once permission is granted.
        storage.PreferenceWriter.setBoolean(preferences.PreferenceProvider.getInstance(context).prefs, "notifPerm", true);

        assertTrue(r2.PermissionHelper.canControlMedia(context));
        assertTrue(settings.PreferenceProvider.getInstance(context).preferences.getBoolean("notifPerm", false));
    }

}
