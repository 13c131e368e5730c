package app.presets;

import android.database.Cursor;





import s1.c0_2;
import s1.y_2;

import kotlin.coroutines.Continuation;

import y2.CustomPresetInsertTask;

/**
 * Reads single band columns of CustomPreset by id and inserts rows inside a transaction.
 */
public final class CustomPresetDao {
    public final y_2 database;
    public final r2.CustomPresetInsertionAdapter insertionAdapter;

    public CustomPresetDao(y_2 database) {
        this.database = database;
        insertionAdapter = new r2.CustomPresetInsertionAdapter(this, database, 7);
    }

    public final int getBand0(int id) {
        // The statement has one ? placeholder, bound by position 1 to id.
        c0_2 query = c0_2.e(1, "SELECT Eq0 FROM CustomPreset WHERE id = ?");
        query.l(1, id);
        y_2 database = this.database;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            // A missing id returns 0, the same as a stored zero band.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor and query are released even if reading the row throws.
            cursor.close();
            query.f();
        }
    }

    public final int getBand1(int id) {
        c0_2 query = c0_2.e(1, "SELECT Eq1 FROM CustomPreset WHERE id = ?");
        query.l(1, id);
        y_2 database = this.database;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.f();
        }
    }

    public final int getBand2(int id) {
        c0_2 query = c0_2.e(1, "SELECT Eq2 FROM CustomPreset WHERE id = ?");
        query.l(1, id);
        y_2 database = this.database;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.f();
        }
    }

    public final int getBand3(int id) {
        c0_2 query = c0_2.e(1, "SELECT Eq3 FROM CustomPreset WHERE id = ?");
        query.l(1, id);
        y_2 database = this.database;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.f();
        }
    }

    public final int getBand4(int id) {
        c0_2 query = c0_2.e(1, "SELECT Eq4 FROM CustomPreset WHERE id = ?");
        query.l(1, id);
        y_2 database = this.database;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.f();
        }
    }

    /**
     * Runs the insert in a transaction and returns its result (Unit).
     */
    public final Object insert(CustomPresetEntity customPresetEntity, Continuation continuation) {
        CustomPresetInsertTask callable = new CustomPresetInsertTask(this, 9, customPresetEntity);
        return this.database.runInTransaction(callable);
    }

    public final Object runInTransaction(CustomPresetEntity customPresetEntity) {
        return insert(customPresetEntity, null);
    }
}
