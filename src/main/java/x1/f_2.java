/*
 * A framework SQLiteOpenHelper that takes its schema version from the Room callback and keeps that
 * callback for the open code.
 */
package x1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * FrameworkSQLiteOpenHelper's inner SQLiteOpenHelper, at the callback's version: the members the
 * database opening code (SwitchContinuation kind 3) touches.
 */
public class f_2 extends SQLiteOpenHelper {
    public final SupportSQLiteOpenHelper.Callback callback;

    public f_2(Context context, String name, w7.c_2 dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        // A null cursor factory means the default cursors are used. Passing callback.version makes
        // the framework compare the stored version with the callback's version on open.
        super(context, name, null, callback.version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
