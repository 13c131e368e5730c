package app.prefs;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import storage.PreferenceWriter;

public final class AppPrefs extends AppPrefsBase {
   public AppPrefs(Context context) {
      super(context);
   }

   public final int getPresetPos() {
      // With nothing stored, the preset position is 9.
      return this.prefs.getInt("presetPos", 9);
   }

   public final String getSelectedLanguage() {
      // The non-null default keeps this check from failing when the key is absent.
      String language = this.prefs.getString("selectedlanguage", "en");
      Intrinsics.checkNotNull(language);
      return language;
   }

   public final String getLanguage() {
      // A separate key from "selectedlanguage"; setSelectedLanguage never updates it.
      String language = this.prefs.getString("language", "English");
      Intrinsics.checkNotNull(language);
      return language;
   }

   public final float getLoudnessGain() {
      return this.prefs.getFloat("loudnessGain", 0.0F);
   }

   public final boolean isOnCloseApp() {
      return this.prefs.getBoolean("oncloseapp", false);
   }

   public final String getPkgName() {
      // Returns null when no package name was stored.
      return this.prefs.getString("PkgName", null);
   }

   public final boolean isVisitedAppBefore() {
      return this.prefs.getBoolean("visitedAppBefore", false);
   }

   public final boolean isEqSwitchOn() {
      // Unlike the other flags, this one defaults to true.
      return this.prefs.getBoolean("eqswitch", true);
   }

   public final int getShareCount() {
      // The count starts at 1, not 0.
      return this.prefs.getInt("shareCount", 1);
   }

   public final void setPresetPos(int position) {
      PreferenceWriter.putInt(this.prefs, "presetPos", position);
   }

   public final void setSelectedLanguage(String languageSelected) {
      Intrinsics.checkNotNullParameter(languageSelected, "languageSelected");
      // apply() writes to disk asynchronously.
      this.prefs.edit().putString("selectedlanguage", languageSelected).apply();
   }

   public final void setLoudnessGain(float gain) {
      this.prefs.edit().putFloat("loudnessGain", gain).apply();
   }

   public final void setOnCloseApp(boolean enabled) {
      PreferenceWriter.putBoolean(this.prefs, "oncloseapp", enabled);
   }
}
