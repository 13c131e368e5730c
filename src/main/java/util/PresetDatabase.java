/*
 * Builds the Room preset database once per process and hands the same instance to every caller.
 */
package util;

import android.content.Context;

import androidx.room.Room;

import extra.volumeboosters.bassbooster.superloud.equalizer.DB.CustomPresetDatabase;

/** The app's one custom-preset database. */
public final class PresetDatabase {
    private static volatile CustomPresetDatabase database;

    private PresetDatabase() {
    }

    public static CustomPresetDatabase getDatabase(Context context) {
        // Double-checked locking with a volatile field: only the first caller takes the lock and
        // builds, and later callers skip the lock.
        if (database == null) {
            synchronized (PresetDatabase.class) {
                if (database == null) {
                    // Using the application context keeps the singleton from holding on to an
                    // Activity.
                    database = Room.databaseBuilder(context.getApplicationContext(), CustomPresetDatabase.class, "CustomPresetDatabase").build();
                }
            }
        }
        return database;
    }
}
