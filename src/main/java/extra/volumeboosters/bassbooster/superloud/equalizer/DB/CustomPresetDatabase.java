package extra.volumeboosters.bassbooster.superloud.equalizer.DB;

import s1.y_2;

import app.presets.CustomPresetDao;

/**
 * Room database whose only table is CustomPreset, accessed only through presetDao.
 */
public abstract class CustomPresetDatabase extends y_2 {
    public abstract CustomPresetDao presetDao();

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `CustomPreset`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
