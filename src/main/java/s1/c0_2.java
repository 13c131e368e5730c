package s1;

/** The bound Room query under its obfuscated name. */
public final class c0_2 extends room.RoomSQLiteQuery {
    private c0_2(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static c0_2 e(int argCount, String sql) {
        return new c0_2(androidx.room.RoomSQLiteQuery.acquire(sql, argCount));
    }
}
