package j2;

import android.content.Context;

import extra.volumeboosters.bassbooster.superloud.equalizer.DB.CustomPresetDatabase;

/** The custom-preset database under the name callers in this package use. */
public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {
    }

    public static CustomPresetDatabase getDatabase(Context context) {
        return util.PresetDatabase.getDatabase(context);
    }
}
