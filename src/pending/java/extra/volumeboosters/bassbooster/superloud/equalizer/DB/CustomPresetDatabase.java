package extra.volumeboosters.bassbooster.superloud.equalizer.DB;

import androidx.room.RoomDatabase;

import app.presets.CustomPresetDao;

/**
 * Room database whose only table is CustomPreset, accessed only through presetDao.
 */
public abstract class CustomPresetDatabase extends RoomDatabase {
    public abstract CustomPresetDao presetDao();
}
