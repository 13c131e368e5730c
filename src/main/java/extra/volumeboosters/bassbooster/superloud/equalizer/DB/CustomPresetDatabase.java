/*
 * Room database for saved custom presets: it hands out the preset DAO, empties the CustomPreset
 * table in one transaction, and keeps the opened SQLite handle so the invalidation tracker can
 * start.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.DB;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.presets.CustomPresetDao;

public abstract class CustomPresetDatabase extends RoomDatabase {
    public abstract CustomPresetDao presetDao();

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful is reached; endTransaction in
            // finally rolls it back if the delete throws.
            beginTransaction();
            db.execSQL("DELETE FROM `CustomPreset`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** What the generated open callback does on open: keep the database, start the invalidation tracker. */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
