/*
 * Reads and writes rows of the CustomPreset table through a Room database. Each getBand method
 * runs a one-column SELECT for a given id and returns 0 when no row matches. insert hands the
 * entity to a CustomPresetInsertTask, which runs inside a database transaction, and
 * runInTransaction forwards to insert.
 */
package app.presets;

import android.database.Cursor;





import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

import y2.CustomPresetInsertTask;

public final class CustomPresetDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor with this DAO and the same database that the queries use.
     */
    public final r2.CustomPresetInsertionAdapter insertionAdapter;

    public CustomPresetDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new r2.CustomPresetInsertionAdapter(this, database, 7);
    }

    /**
     * Returns Eq0 for the given id. A missing id yields 0, which cannot be told apart from a
     * stored 0; getBand1 to getBand4 follow the same steps for Eq1 to Eq4.
     */
    public final int getBand0(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT Eq0 FROM CustomPreset WHERE id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase database = this.database;
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries, so callers must run off it.
        database.assertNotMainThread();
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // These steps run even if reading fails; release hands the statement back to Room's
            // pool, so it must not be used afterwards.
            cursor.close();
            query.release();
        }
    }

    public final int getBand1(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT Eq1 FROM CustomPreset WHERE id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final int getBand2(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT Eq2 FROM CustomPreset WHERE id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final int getBand3(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT Eq3 FROM CustomPreset WHERE id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final int getBand4(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT Eq4 FROM CustomPreset WHERE id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the insert in a transaction and returns its result (Unit).
     */
    public final Object insert(CustomPresetEntity customPresetEntity, Continuation continuation) {
        CustomPresetInsertTask callable = new CustomPresetInsertTask(this, 9, customPresetEntity);
        // The callable's result is returned as is, and the continuation is never used, so the call
        // blocks until the transaction ends.
        return this.database.runInTransaction(callable);
    }

    /**
     * Passes null as the continuation, which insert ignores.
     */
    public final Object runInTransaction(CustomPresetEntity customPresetEntity) {
        return insert(customPresetEntity, null);
    }
}
