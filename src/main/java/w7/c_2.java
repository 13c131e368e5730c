/*
 * Holds one mutable database reference, which the open code can replace.
 */
package w7;

/** FrameworkSQLiteOpenHelper's DBRefHolder: the members the database opening code (SwitchContinuation kind 3) touches. */
public final class c_2 {
    public Object db;

    public c_2(Object db) {
        this.db = db;
    }
}
