package w7;

/* Library internal under its obfuscated name, with only the members that the library kinds of datastore.SwitchContinuation / CancelHandler touch (kinds the app never constructs). */
/** FrameworkSQLiteOpenHelper's DBRefHolder. */
public final class c_2 {
    public Object db;

    public c_2(Object db) {
        this.db = db;
    }
}
