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
        prefs.PreferenceProvider.getInstance(context).setSelectedLanguage("fr");

        assertEquals("fr", prefs.PreferenceProvider.getInstance(context).getSelectedLanguage());
        assertEquals("fr", prefs.PreferenceProvider.getInstance(context).getSelectedLanguage());
        assertEquals("fr", new AppPrefs(context).getSelectedLanguage());
        assertEquals("fr", app.storage.PreferenceProvider.getAppPrefs(context).getLastSelectedLang());
    }

    @Test
    public void languageNameIsKeptApartFromTheCode() {
        prefs.PreferenceProvider.getInstance(context).setSelectedLanguage("de");
        prefs.PreferenceProvider.getInstance(context).preferences.edit().putString("language", "Deutsch").apply();

        assertEquals("Deutsch", prefs.PreferenceProvider.getInstance(context).getLastSelectedLangName());
        assertEquals("Deutsch", app.storage.PreferenceProvider.getAppPrefs(context).getLastSelectedLangName());
        assertEquals("de", prefs.PreferenceProvider.getInstance(context).getSelectedLanguage());
    }

    @Test
    public void languageChosenFlagIsReadUnderBothNames() {
        assertFalse(prefs.PreferenceProvider.getInstance(context).isLanguageChosen());

        prefs.PreferenceWriter.putBoolean(prefs.PreferenceProvider.getInstance(context).preferences, "languagescreen", true);

        assertTrue(prefs.PreferenceProvider.getInstance(context).isLanguageChosen());
        assertTrue(prefs.PreferenceProvider.getInstance(context).isLanguageChosen());
    }

    @Test
    public void loudnessGainIsOneValueUnderEveryName() {
        settings.PreferenceProvider.get(context).setBoostLevel(30.0F);

        assertEquals(30.0F, app.prefs.PreferenceProvider.from(context).getBoostLevel(), 0.0F);
        assertEquals(30.0F, prefs.PreferenceProvider.getInstance(context).getBoostLevel(), 0.0F);
        assertEquals(30.0F, prefs.PreferenceProvider.getInstance(context).getBoostLevel(), 0.0F);

        prefs.PreferenceProvider.getInstance(context).setBoostLevel(0.0F);

        assertEquals(0.0F, settings.PreferenceProvider.getInstance(context).getBoostLevel(), 0.0F);
        assertEquals(0.0F, prefs.PreferenceProvider.getInstance(context).getBoostLevel(), 0.0F);
    }

    @Test
    public void eqSwitchIsReadUnderBothNames() {
        assertTrue(prefs.PreferenceProvider.getInstance(context).isEqSwitchOn());

        app.prefs.writer.PreferenceWriter.putBoolean(app.prefs.provider.PreferenceProvider.getPrefs(context).prefs, "eqswitch", false);

        assertFalse(prefs.PreferenceProvider.getInstance(context).isEqSwitchOn());
        assertFalse(app.prefs.provider.PreferenceProvider.getPrefs(context).isEqSwitchOn());
        assertFalse(prefs.PreferenceProvider.getInstance(context).isEqSwitchOn());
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
