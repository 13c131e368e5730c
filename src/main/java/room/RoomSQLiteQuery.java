package room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.room.RoomSQLiteQuery (pooled, bound query) with the obfuscated member names:
 * e(argCount, sql) = acquire, l(index, value) = bindLong, f() = release.
 */
public class RoomSQLiteQuery implements SupportSQLiteQuery {
    public final androidx.room.RoomSQLiteQuery query;

    protected RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        this.query = query;
    }

    public static RoomSQLiteQuery e(int argCount, String sql) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void l(int index, long value) {
        query.bindLong(index, value);
    }

    public final void f() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
