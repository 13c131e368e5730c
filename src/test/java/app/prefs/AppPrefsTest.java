/*
 * Robolectric tests of the main preference store. They check that PreferenceProvider, AppPrefs and
 * the settings widgets read the same keys in the same file, and what each key gives before it is
 * written. Each test starts from fresh preferences, so the default-value assertions hold whatever
 * order the tests run in.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceProvider;
import prefs.PreferenceWriter;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void languageCodeIsSavedInThePrefsFile() {
        // Setting the language code also updates the last-selected-language getter, and a separate
        // AppPrefs reads the same value, so both go through the same preference file.
        PreferenceProvider.getInstance(context).setSelectedLanguage("fr");

        assertEquals("fr", PreferenceProvider.getInstance(context).getSelectedLanguage());
        assertEquals("fr", new AppPrefs(context).getSelectedLanguage());
        assertEquals("fr", PreferenceProvider.getInstance(context).getLastSelectedLang());
    }

    @Test
    public void languageNameIsKeptApartFromTheCode() {
        PreferenceProvider.getInstance(context).setSelectedLanguage("de");
        // The display name is stored under its own "language" key, so writing it leaves the
        // language code unchanged.
        PreferenceProvider.getInstance(context).prefs.edit().putString("language", "Deutsch").apply();

        assertEquals("Deutsch", PreferenceProvider.getInstance(context).getLastSelectedLangName());
        assertEquals("de", PreferenceProvider.getInstance(context).getSelectedLanguage());
    }

    @Test
    public void languageChosenFlagIsReadFromLanguagescreen() {
        // Before "languagescreen" is written, isLanguageChosen gives false.
        assertFalse(PreferenceProvider.getInstance(context).isLanguageChosen());

        PreferenceWriter.putBoolean(PreferenceProvider.getInstance(context).prefs, "languagescreen", true);

        assertTrue(PreferenceProvider.getInstance(context).isLanguageChosen());
    }

    @Test
    public void boostLevelIsSavedAsTheLoudnessGain() {
        // The boost level is stored under "loudnessGain", so reading that key directly gives 30.0.
        PreferenceProvider.getInstance(context).setBoostLevel(30.0F);

        assertEquals(30.0F, PreferenceProvider.getInstance(context).getBoostLevel(), 0.0F);
        assertEquals(30.0F, PreferenceProvider.getInstance(context).prefs.getFloat("loudnessGain", 0.0F), 0.0F);

        // Zero is read back as zero rather than being replaced by another value.
        PreferenceProvider.getInstance(context).setBoostLevel(0.0F);

        assertEquals(0.0F, PreferenceProvider.getInstance(context).getBoostLevel(), 0.0F);
    }

    @Test
    public void eqSwitchDefaultsToOn() {
        // With no "eqswitch" entry the getter gives true; only an explicit false turns the
        // equalizer switch off.
        assertTrue(PreferenceProvider.getInstance(context).isEqSwitchOn());

        PreferenceWriter.putBoolean(PreferenceProvider.getInstance(context).prefs, "eqswitch", false);

        assertFalse(PreferenceProvider.getInstance(context).isEqSwitchOn());
    }

    @Test
    public void notificationFlagStoredBySettingsIsReadByTheWidgets() {
        // PermissionHelper reads "notifPerm" from the same preferences the settings screen writes,
        // and gives false until that key is set.
        assertFalse(r2.PermissionHelper.canControlMedia(context));

        // As SettingsActivity.updateNotificationState stores it once permission is granted.
        PreferenceWriter.putBoolean(PreferenceProvider.getInstance(context).prefs, "notifPerm", true);

        assertTrue(r2.PermissionHelper.canControlMedia(context));
        assertTrue(PreferenceProvider.getInstance(context).prefs.getBoolean("notifPerm", false));
    }
}
