package app.prefs;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceWriter;

public class AppPrefs extends AppPrefsBase {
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
      // The code, as callers pass it to new Locale(...); the display name is languageName().
      String language = this.prefs.getString("selectedlanguage", "en");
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

   // The members below are the names callers use for the keys above (the provider classes
   // named PreferenceProvider extend this class).

   public final String languageCode() {
      return getSelectedLanguage();
   }

   public final String getLanguageCode() {
      return getSelectedLanguage();
   }

   public final String language() {
      return getSelectedLanguage();
   }

   public final String getLanguageIndex() {
      return getSelectedLanguage();
   }

   public final void setLanguageCode(String languageSelected) {
      setSelectedLanguage(languageSelected);
   }

   public final void setLanguage(String languageSelected) {
      setSelectedLanguage(languageSelected);
   }

   public final String languageName() {
      return getLastSelectedLangName();
   }

   public final String getLanguageName() {
      return getLastSelectedLangName();
   }

   public final boolean hasLanguage() {
      // Written by the language chooser on a first start.
      return this.prefs.getBoolean("languagescreen", false);
   }

   public final boolean isLanguageChosen() {
      return hasLanguage();
   }

   public final float loudnessGain() {
      return getLoudnessGain();
   }

   public final float getBoostLevel() {
      return getLoudnessGain();
   }

   public final float getVolumeLevel() {
      return getLoudnessGain();
   }

   public final float isEnabled() {
      return getLoudnessGain();
   }

   public final void setBoostLevel(float gain) {
      setLoudnessGain(gain);
   }

   public final void setGain(float gain) {
      setLoudnessGain(gain);
   }

   public final int getCurrentPreset() {
      return getPresetPos();
   }

   public final void setCurrentPreset(int position) {
      setPresetPos(position);
   }

   public final void setSelectedPreset(int position) {
      setPresetPos(position);
   }

   public final boolean isAppClosed() {
      return isOnCloseApp();
   }

   public final boolean isEqualizerEnabled() {
      return isEqSwitchOn();
   }

   public final boolean isBandEnabled() {
      return isEqSwitchOn();
   }

   public final String getIconPackage() {
      return getPkgName();
   }

   public final String getPreferredPreset() {
      return getPkgName();
   }

   public final boolean isFlagSet() {
      // Set while the preset list ends with an unsaved "Save" row, whose levels are slider0..4.
      return isOnCloseApp();
   }

   public final boolean isSaved() {
      return isFlagSet();
   }

   public final void setFlag(boolean saved) {
      setOnCloseApp(saved);
   }

   public final void setisSaved(boolean saved) {
      setFlag(saved);
   }

   public final void refresh() {
      // Every getter reads the shared file, so there is nothing cached to reload.
   }

   public static boolean isPostNotifPermitted(Context context) {
      // Notifications need no runtime permission below Android 13.
      return Build.VERSION.SDK_INT < 33
            || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
   }
}
