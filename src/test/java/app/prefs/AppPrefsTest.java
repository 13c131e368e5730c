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

        assertEquals("fr", prefs.PreferenceProvider.getInstance(context).languageCode());
        assertEquals("fr", prefs.PreferenceProvider.getInstance(context).getLanguage());
        assertEquals("fr", new AppPrefs(context).getSelectedLanguage());
        assertEquals("fr", app.storage.PreferenceProvider.getAppPrefs(context).getLastSelectedLang());
    }

    @Test
    public void languageNameIsKeptApartFromTheCode() {
        prefs.PreferenceProvider.getInstance(context).setSelectedLanguage("de");
        prefs.PreferenceProvider.getInstance(context).preferences.edit().putString("language", "Deutsch").apply();

        assertEquals("Deutsch", prefs.PreferenceProvider.getInstance(context).languageName());
        assertEquals("Deutsch", app.storage.PreferenceProvider.getAppPrefs(context).getLastSelectedLangName());
        assertEquals("de", prefs.PreferenceProvider.getInstance(context).getLanguage());
    }

    @Test
    public void languageChosenFlagIsReadUnderBothNames() {
        assertFalse(prefs.PreferenceProvider.getInstance(context).hasLanguage());

        prefs.PreferenceWriter.putBoolean(prefs.PreferenceProvider.getInstance(context).preferences, "languagescreen", true);

        assertTrue(prefs.PreferenceProvider.getInstance(context).hasLanguage());
        assertTrue(prefs.PreferenceProvider.getInstance(context).isLanguageChosen());
    }

    @Test
    public void loudnessGainIsOneValueUnderEveryName() {
        settings.PreferenceProvider.get(context).setBoostLevel(30.0F);

        assertEquals(30.0F, app.prefs.PreferenceProvider.from(context).loudnessGain(), 0.0F);
        assertEquals(30.0F, prefs.PreferenceProvider.getInstance(context).getVolumeLevel(), 0.0F);
        assertEquals(30.0F, prefs.PreferenceProvider.getInstance(context).getLoudnessGain(), 0.0F);

        prefs.PreferenceProvider.getInstance(context).setGain(0.0F);

        assertEquals(0.0F, settings.PreferenceProvider.getInstance(context).getBoostLevel(), 0.0F);
        assertEquals(0.0F, prefs.PreferenceProvider.getInstance(context).isEnabled(), 0.0F);
    }

    @Test
    public void eqSwitchIsReadUnderBothNames() {
        assertTrue(prefs.PreferenceProvider.getInstance(context).isEqualizerEnabled());

        app.prefs.writer.PreferenceWriter.putBoolean(app.prefs.provider.PreferenceProvider.getPrefs(context).prefs, "eqswitch", false);

        assertFalse(prefs.PreferenceProvider.getInstance(context).isEqualizerEnabled());
        assertFalse(app.prefs.provider.PreferenceProvider.getPrefs(context).isEqSwitchOn());
        assertFalse(prefs.PreferenceProvider.getInstance(context).isBandEnabled());
    }

    @Test
    public void notificationFlagStoredBySettingsIsReadByTheWidgets() {
        assertFalse(r2.PermissionHelper.canControlMedia(context));

        // As SettingsActivity.updateNotificationState stores it once permission is granted.
        prefs.PreferenceWriter.putBoolean(prefs.PreferenceProvider.getInstance(context).prefs, "notifPerm", true);

        assertTrue(r2.PermissionHelper.canControlMedia(context));
        assertTrue(settings.PreferenceProvider.getInstance(context).preferences.getBoolean("notifPerm", false));
    }

}
