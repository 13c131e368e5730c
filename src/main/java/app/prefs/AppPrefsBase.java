/*
 * Opens the private "Prefs" shared preferences file once per instance and keeps it in two fields
 * that point to the same object. Subclasses read and write settings through these fields.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppPrefsBase {
   public final SharedPreferences prefs;
   // The same file, as the purchase and ad-free checks read it.
   public final SharedPreferences preferences;

   public AppPrefsBase(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
      this.preferences = this.prefs;
   }

   public final String getLastSelectedLang() {
      return this.prefs.getString("selectedlanguage", "en");
   }

   public final String getLastSelectedLangName() {
      // Reads the "language" key, which is separate from "selectedlanguage", with "English" as its
      // default.
      return this.prefs.getString("language", "English");
   }
}
