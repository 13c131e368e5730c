package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppPrefsBase {
   public final SharedPreferences prefs;

   public AppPrefsBase(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Every subclass shares the "Prefs" file, opened with mode 0 (private).
      this.prefs = context.getSharedPreferences("Prefs", 0);
   }
}
