package x1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/* Library internal under its obfuscated name, with only the members that the library kinds of datastore.SwitchContinuation / CancelHandler touch (kinds the app never constructs). */
/** FrameworkSQLiteOpenHelper's settings: context, name, callback, no-backup, data-loss, WAL. */
public class g_2 {
    public Context r;
    public String s;
    public SupportSQLiteOpenHelper.Callback t;
    public boolean u;
    public boolean v;
    public boolean x;
}
