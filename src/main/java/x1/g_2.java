/*
 * Plain settings holder with no constructor, so its fields start as null or false until the open
 * code fills them.
 */
package x1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * FrameworkSQLiteOpenHelper's settings as the database opening code (SwitchContinuation kind 3)
 * reads them: context, name, callback, no-backup, data-loss, WAL.
 */
public class g_2 {
    public Context r;
    public String s;
    public SupportSQLiteOpenHelper.Callback t;
    public boolean u;
    public boolean v;
    public boolean x;
}
