/*
 * Binds a CustomPresetEntity into a Room insert statement with seventeen placeholders, which are
 * id and sixteen Eq columns. CustomPresetInsertTask calls this adapter through the DAO.
 */
package r2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.presets.CustomPresetDao;
import app.presets.CustomPresetEntity;

/**
 * Insertion adapter of CustomPresetDao: writes id and Eq0..Eq4 of an entity; Eq5..Eq15
 * are always 0. A row with the same id is replaced.
 */
public final class CustomPresetInsertionAdapter extends EntityInsertionAdapter<CustomPresetEntity> {
    public final CustomPresetDao dao;
    public final int kind;

    public CustomPresetInsertionAdapter(CustomPresetDao dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // INSERT OR REPLACE means that saving an existing id overwrites that whole row, including
        // its Eq5 to Eq15 columns.
        return "INSERT OR REPLACE INTO `CustomPreset` (`id`,`Eq0`,`Eq1`,`Eq2`,`Eq3`,`Eq4`,`Eq5`,`Eq6`,`Eq7`,`Eq8`,`Eq9`,`Eq10`,`Eq11`,`Eq12`,`Eq13`,`Eq14`,`Eq15`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, CustomPresetEntity entity) {
        // SQLite placeholders are 1-based, so the id goes to position 1 and band0 to band4 fill
        // positions 2 to 6.
        statement.bindLong(1, entity.presetId);
        statement.bindLong(2, entity.band0);
        statement.bindLong(3, entity.band1);
        statement.bindLong(4, entity.band2);
        statement.bindLong(5, entity.band3);
        statement.bindLong(6, entity.band4);
        // Positions 7 to 17 are Eq5 to Eq15, and each is bound to 0.
        for (int column = 7; column <= 17; column++) {
            statement.bindLong(column, 0);
        }
    }
}
