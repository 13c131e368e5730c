package util;

import android.content.Context;

import androidx.room.Room;

import extra.volumeboosters.bassbooster.superloud.equalizer.DB.CustomPresetDatabase;
import kotlin.ResultKt;

/** Result helpers of the Kotlin runtime, and the app's one custom-preset database. */
public final class CoroutineUtilsKt {
    private static volatile CustomPresetDatabase database;

    private CoroutineUtilsKt() {
    }

    public static CustomPresetDatabase getDatabase(Context context) {
        if (database == null) {
            synchronized (CoroutineUtilsKt.class) {
                if (database == null) {
                    database = Room.databaseBuilder(context.getApplicationContext(), CustomPresetDatabase.class, "CustomPresetDatabase").build();
                }
            }
        }
        return database;
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
