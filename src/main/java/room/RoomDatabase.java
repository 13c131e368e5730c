package room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.room.RoomDatabase with the obfuscated member names the DAO code calls:
 * b() = assertNotMainThread, l(query, signal) = query. onOpened is what a generated open
 * callback does on open (keep the database, start the invalidation tracker).
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    public final void b() {
        assertNotMainThread();
    }

    public final Cursor l(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }

    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
