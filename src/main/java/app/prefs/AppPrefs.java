/*
 * Reads and writes the app's settings (preset position, language, loudness gain, player package,
 * switch and first-run flags, share count) in the "Prefs" file opened by AppPrefsBase. Each getter
 * reads the stored value or a fixed default, so values are always current and refresh has nothing
 * to do. Setters write either through PreferenceWriter or through edit().apply(). A static helper
 * reports whether notifications may be posted.
 */
package app.prefs;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceWriter;

public class AppPrefs extends AppPrefsBase {
   public AppPrefs(Context context) {
      super(context);
   }

   public final int getPresetPos() {
      // Falls back to position 9 until a position has been stored.
      return this.prefs.getInt("presetPos", 9);
   }

   public final String getSelectedLanguage() {
      String language = this.prefs.getString("selectedlanguage", "en");
      // Throws a NullPointerException if the read yields null, so callers always get a non-null
      // String.
      Intrinsics.checkNotNull(language);
      return language;
   }

   public final float getBoostLevel() {
      return this.prefs.getFloat("loudnessGain", 0.0F);
   }

   public final boolean isSaveRowAdded() {
      // Set while the preset list ends with an unsaved "Save" row, whose levels are slider0..4.
      return this.prefs.getBoolean("oncloseapp", false);
   }

   public final String getPlayerPackage() {
      // Returns null when no package has been stored, so callers must handle that case.
      return this.prefs.getString("PkgName", null);
   }

   public final boolean isVisitedAppBefore() {
      return this.prefs.getBoolean("visitedAppBefore", false);
   }

   public final boolean isEqSwitchOn() {
      // Defaults to true, so the switch counts as on before it is first written.
      return this.prefs.getBoolean("eqswitch", true);
   }

   public final int getShareCount() {
      // The count starts at 1, not 0, when nothing is stored.
      return this.prefs.getInt("shareCount", 1);
   }

   public final void setPresetPos(int position) {
      PreferenceWriter.putInt(this.prefs, "presetPos", position);
   }

   public final void setSelectedLanguage(String languageSelected) {
      // Rejects a null argument with an exception before anything is written.
      Intrinsics.checkNotNullParameter(languageSelected, "languageSelected");
      // apply() updates the in-memory copy at once and saves to disk in the background.
      this.prefs.edit().putString("selectedlanguage", languageSelected).apply();
   }

   public final void setBoostLevel(float gain) {
      this.prefs.edit().putFloat("loudnessGain", gain).apply();
   }

   public final void setSaveRowAdded(boolean added) {
      PreferenceWriter.putBoolean(this.prefs, "oncloseapp", added);
   }

   public final boolean isLanguageChosen() {
      // Written by the language chooser on a first start.
      return this.prefs.getBoolean("languagescreen", false);
   }

   public final void refresh() {
      // Every getter reads the shared file, so there is nothing cached to reload.
   }

   public static boolean isPostNotifPermitted(Context context) {
      // Notifications need no runtime permission below Android 13.
      return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
   }
}
