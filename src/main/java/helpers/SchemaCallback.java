/*
 * Gives Room's open helper the schema of the custom preset database. createAllTables builds
 * CustomPreset and the room_master_table that records the schema's identity hash, and
 * dropAllTables removes CustomPreset. onOpen hands the open database to
 * CustomPresetDatabase.onOpened, and onValidateSchema accepts the database without reading it. The
 * constructor's version goes to Room's Delegate.
 */
package helpers;

import androidx.room.RoomOpenHelper;
import extra.volumeboosters.bassbooster.superloud.equalizer.DB.CustomPresetDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Open callback of CustomPresetDatabase (schema version 1): creates the CustomPreset table
 * (id, Eq0..Eq15) that CustomPresetDao reads and writes.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    public final CustomPresetDatabase database;
    public final int kind;

    public SchemaCallback(CustomPresetDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every column is NOT NULL with no default, so each insert must supply id and all sixteen
        // Eq values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomPreset` (`id` INTEGER NOT NULL, `Eq0` INTEGER NOT NULL, `Eq1` INTEGER NOT NULL, `Eq2` INTEGER NOT NULL, `Eq3` INTEGER NOT NULL, `Eq4` INTEGER NOT NULL, `Eq5` INTEGER NOT NULL, `Eq6` INTEGER NOT NULL, `Eq7` INTEGER NOT NULL, `Eq8` INTEGER NOT NULL, `Eq9` INTEGER NOT NULL, `Eq10` INTEGER NOT NULL, `Eq11` INTEGER NOT NULL, `Eq12` INTEGER NOT NULL, `Eq13` INTEGER NOT NULL, `Eq14` INTEGER NOT NULL, `Eq15` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running this again overwrites the
        // row rather than adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '61e624827e96970ddedaf054b3b5353b')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `CustomPreset`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Runs on every open of the database, so any work that onOpened does repeats each time the
        // database opens.
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
